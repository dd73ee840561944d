/*
 * On each invoke, passes the label with the composer to R.p2_2.b. Every other argument is fixed at
 * zero, null or false, so the label is the only input that varies.
 */
package app.password;

/** A toggle chip's label: its text. */
public final class ToggleChipLabel implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final String label;
    private final boolean selected;

    public ToggleChipLabel(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        R.p2_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (U.r_2) composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
