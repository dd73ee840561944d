/* Stand-in: Compose UI's CommitTextCommand (one Compose stand-in) under its minified name: insert text over the selection, cursor after it (newCursorPosition 1). */
package U0;

public final class a_2 {
    public final String a;
    public final int b;

    public a_2(String text, int newCursorPosition) {
        this.a = text;
        this.b = newCursorPosition;
    }
}
