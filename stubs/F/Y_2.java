/* Stand-in: Compose foundation's LegacyTextFieldState (a the text delegate, c the keyboard controller, u onImeAction) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package F;

public class Y_2 {
    public TextDelegate a = new TextDelegate();
    public F0.J0 c;
    public kotlin.jvm.functions.Function1<Object, Object> u;

    /** whether the field has focus */
    public boolean b() {
        return false;
    }

    /** the text layout, none while nothing is laid out */
    public A0_2 d() {
        return null;
    }

    /** the text delegate: a the text */
    public static class TextDelegate {
        public P0.h_2 a;
    }
}
