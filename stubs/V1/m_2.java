/* Stand-in: navigation-compose's ComposeNavigator (f: a transition is complete; nothing animates) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package V1;

public class m_2 extends navigation.NavigatorBase {
    /** the navigator's state */
    public U1.k_2 b() {
        return new U1.k_2();
    }

    public void f(U1.h_2 entry, boolean isPop) {
    }
}
