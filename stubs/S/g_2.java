/* Stand-in: material's AnchoredDraggableState's drag scope (a the state) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package S;

public class g_2 {
    public final h_2 a;

    public g_2(h_2 state) {
        this.a = state;
    }
}
