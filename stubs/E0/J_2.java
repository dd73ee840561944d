/* Stand-in: Compose UI's LayoutNode under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package E0;

public class J_2 {
    public g0_2 G;
    public N H;

    /** the children, as a vector */
    public W.e_2 y() {
        return new W.e_2(new Object[0]);
    }

    /** the children, as a list */
    public java.util.List<Object> n() {
        return new W.b_2(y());
    }
}
