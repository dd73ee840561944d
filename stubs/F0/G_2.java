/* Stand-in: Compose UI's accessibility delegate (d the view, n and o the focused and hovered ids, p and q their node infos) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package F0;

public class G_2 {
    public android.view.View d;
    public int n;
    public int o;
    public s1.c_2 p;
    public s1.c_2 q;
    public final Ranges s_3 = new Ranges();
    public final Ranges t = new Ranges();

    /** the semantics id of a virtual view id */
    public int v(int id) {
        return id;
    }

    /** the current semantics nodes, by id: none while nothing is laid out */
    public Nodes o() {
        return new Nodes();
    }

    /** a node's bounds on the screen */
    public android.graphics.Rect f(M0.o_2 node) {
        return new android.graphics.Rect();
    }

    /** sends a scroll event for a layout node */
    public void r(E0.J_2 node) {
    }

    /** semantics nodes by id */
    public static class Nodes extends java.util.HashMap<Integer, Object> {
        public Object b(int id) {
            return get(id);
        }
    }

    /** axis ranges by id */
    public static class Ranges extends java.util.HashMap<Integer, Object> {
        public void h(int id, Object range) {
            put(id, range);
        }
    }
}
