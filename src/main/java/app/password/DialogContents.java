/*
 * Hands its stored text to R.p2_2.b with the composer given to invoke; the changed argument and
 * kind do not alter the call.
 */
package app.password;

/** Dialog contents by kind; kind 6 is a dialog's text. */
public final class DialogContents implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final String text;
    private final int kind;

    public DialogContents(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the text and the composer vary between calls.
        R.p2_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (U.r_2) composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
