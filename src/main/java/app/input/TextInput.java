package app.input;

/** A text field's submitted text, as the password sheet hands it on. */
public final class TextInput {
    public final String text;

    public TextInput(String text) {
        this.text = text;
    }
}
