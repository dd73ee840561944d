/*
 * Composes a dialog button's label as a composable lambda. invoke draws only the label, and
 * onClick is exposed for whoever builds the button.
 */
package app.dialog;

/** A dialog's text button (kind 0 confirm, 1 dismiss): its label; a click calls onClick. */
public final class DialogButton implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int kind;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String label;

    public DialogButton(int kind, kotlin.jvm.functions.Function0 onClick, String label) {
        this.kind = kind;
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        U.r_2 composer = (U.r_2) composerArg;
        // When the low two bits of changed equal 2, for example changed 6 (binary 110), and
        // composer.z() is true, composer.Q() is called instead of drawing the label.
        if ((((Integer) changed) & 3) == 2 && composer.z()) {
            composer.Q();
            return F2.p_2.a;
        }
        R.p2_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return F2.p_2.a;
    }
}
