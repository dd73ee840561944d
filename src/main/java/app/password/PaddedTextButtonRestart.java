/*
 * Stores the text, enabled flag, padding, click handler, changed mask and defaults mask of one
 * UiComponents.PaddedTextButton call. Each invoke repeats that call with the composer passed in.
 */
package app.password;

/** Restart block of UiComponents.PaddedTextButton: composes it again with the same arguments. */
public final class PaddedTextButtonRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final String text;
    private final boolean enabled;
    private final z.O padding;
    private final kotlin.jvm.functions.Function0 onClick;
    private final int changed;
    private final int defaults;

    public PaddedTextButtonRestart(String text, boolean enabled, z.O padding, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.enabled = enabled;
        this.padding = padding;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only changed gets its lowest bit set (6 becomes 7); defaults is passed back exactly as
        // stored.
        UiComponents.PaddedTextButton(text, enabled, padding, onClick, (U.r_2) composer, runtime.ComposerOps.changedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
