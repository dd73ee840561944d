/* Stand-in: Compose UI's LayoutNodeLayoutDelegate under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package E0;

public class N {
    public J_2 a;
    public int h;
    public X_2 q;
}
