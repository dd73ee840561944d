/* Stand-in: navigation-compose's ComposeNavigator (f: a transition is complete; nothing animates) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package V1;

public class m_2 extends navigation.NavigatorBase {
    public void f(U1.h_2 entry, boolean isPop) {
    }
}
