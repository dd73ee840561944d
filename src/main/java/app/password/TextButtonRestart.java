/*
 * Remembers the text, enabled flag, click handler, changed mask and defaults mask of one
 * UiComponents.TextButton call. Each invoke makes that call again with the composer it receives.
 */
package app.password;

/** Restart block of UiComponents.TextButton: composes it again with the same arguments. */
public final class TextButtonRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final String text;
    private final boolean enabled;
    private final kotlin.jvm.functions.Function0 onClick;
    private final int changed;
    private final int defaults;

    public TextButtonRestart(String text, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed gains its lowest bit (12 becomes 13); defaults passes through unchanged.
        UiComponents.TextButton(text, enabled, onClick, (U.r_2) composer, runtime.ComposerOps.changedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
