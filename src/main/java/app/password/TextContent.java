/*
 * Hands its text to R.p2_2.b with a typography style picked by kind, after an early-return check
 * on the changed mask.
 */
package app.password;

/** A dialog's text slot: kind 1 the title, kind 2 the body text. */
public final class TextContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final String text;
    private final int kind;

    public TextContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        U.r_2 composer = (U.r_2) composerArg;
        // Returns early only if the low two bits of changed equal 2 (6 qualifies, 3 does not) and
        // composer.z() is true.
        if ((((Integer) changed) & 3) == 2 && composer.z()) {
            composer.Q();
            return F2.p_2.a;
        }
        R.u2_2 typography = (R.u2_2) composer.j(R.v2_2.a);
        R.p2_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, kind == 1 ? typography.h : typography.j,
                composer, 0, 0, 65534);
        return F2.p_2.a;
    }
}
