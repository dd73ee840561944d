/*
 * Captures the label, selection state, leading icon, click handler and changed mask when built.
 * Each invoke passes them unchanged to UiComponents.LabeledToggle with the composer it receives,
 * and does not read its second argument.
 */
package app.password;

/** Restart block of UiComponents.LabeledToggle: composes it again with the same arguments. */
public final class LabeledToggleRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final String label;
    private final boolean selected;
    private final c0.d_2 leadingIcon;
    private final kotlin.jvm.functions.Function0 onClick;
    private final int changed;

    public LabeledToggleRestart(String label, boolean selected, c0.d_2 leadingIcon, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.label = label;
        this.selected = selected;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest bit, so an even mask such as 8 is passed as 9.
        UiComponents.LabeledToggle(label, selected, leadingIcon, onClick, (U.r_2) composer, runtime.ComposerOps.changedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
