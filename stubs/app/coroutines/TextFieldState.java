/* Stand-in: Compose foundation's LegacyTextFieldState (one Compose stand-in) as the key input holds it: its edit processor; nothing is laid out. */
package app.coroutines;

public final class TextFieldState {
    public final Q5.b_2 processor = new Q5.b_2();

    /** the text layout; none, as nothing is laid out */
    public Object layoutResult() {
        return null;
    }
}
