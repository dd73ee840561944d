/*
 * invoke draws the label as a Text in the given composer only when hasLabel is true, and otherwise
 * draws nothing. It returns Unit in both cases.
 */
package hints;

/** The free-text field's placeholder: its label, when there is one. */
public final class HintContent implements functions.Function2 {
    private final boolean hasLabel;
    private final String label;

    public HintContent(boolean hasLabel, String label) {
        this.hasLabel = hasLabel;
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // When hasLabel is false, label is never read.
        if (hasLabel) {
            material.TextComponent.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (runtime.Composer) composer, 0, 0,
                    131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
