/* Stand-in: Compose foundation's TextFieldSelectionManager (one Compose stand-in) under its minified name; nothing is laid out or selected. */
package J;

public class J_2 {

    /** o: nothing is laid out or selected, so there is nothing to update. */
    public void o() {
    }

    /** b the offset mapping, d the field's state, p the dragged handle */
    public OffsetMapping b = offset -> offset;
    public F.Y_2 d;
    public final runtime.ValueState p = new runtime.ValueState(null);

    /** the drag position, none while nothing is dragged */
    public m0.b_2 g() {
        return null;
    }

    /** the field's value */
    public U0.w_2 j() {
        return new U0.w_2("", 0L);
    }

    public interface OffsetMapping {
        int q(int offset);
    }
}
