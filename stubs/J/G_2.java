/*
 * Stand-in: Compose foundation's TextFieldPreparedSelection (one Compose stand-in) under its minified name: the text (g)
 * and selection (f_2, a packed TextRange) that a key command edits, starting from the field's value.
 */
package J;

public final class G_2 {
    public long f_2;
    public Object g;

    public G_2(U0.w_2 value, U0.p_2 offsetMapping, Object layoutResult, P_2 state) {
        this.g = value.a;
        this.f_2 = value.b;
    }
}
