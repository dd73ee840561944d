/* Stand-in: Compose UI's TextFieldValue (one Compose stand-in) under its minified name: text (a) and selection (b, a packed TextRange: start in the high, end in the low 32 bits). */
package U0;

public final class w_2 {
    public final String a;
    public final long b;

    public w_2(String text, long selection) {
        this.a = text;
        this.b = selection;
    }

    /** copy with the text (bit 0 of mask keeps it) and selection (bit 1 keeps it) */
    public static w_2 a(w_2 value, Object text, long selection, int mask) {
        return new w_2((mask & 1) != 0 ? value.a : String.valueOf(text), (mask & 2) != 0 ? value.b : selection);
    }

    /** the composition range, none here */
    public Object c;
}
