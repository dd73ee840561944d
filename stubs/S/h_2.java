/* Stand-in: material's AnchoredDraggableState (n its drag scope, j the offset, k the velocity; d the anchors, g sets the current value, h the dragging target): nothing is dragged under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package S;

public class h_2 {
    public final g_2 n = new g_2(this);
    public final U.i0_2 j = new U.i0_2();
    public final U.i0_2 k = new U.i0_2();
    public final java.util.Map<Object, Float> anchors = new java.util.HashMap<>();
    public Object current;
    public Object target;

    /** the anchors: c the position of a value, NaN where it has none */
    public Anchors d() {
        return value -> anchors.getOrDefault(value, Float.NaN);
    }

    public void g(Object value) {
        current = value;
    }

    public void h(Object value) {
        target = value;
    }

    public interface Anchors extends p_2 {
        float c(Object value);
    }
}
