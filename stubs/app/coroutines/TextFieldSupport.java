/* Stand-in: Compose foundation's text-field key helpers (one Compose stand-in): the default key mapping maps no key to a command (the renderer stand-in has no cursor or layout to move in), so typed characters are committed and no other key is consumed. */
package app.coroutines;

public final class TextFieldSupport {
    public static final KeyMapping defaultKeyMapping = event -> 0;

    private TextFieldSupport() {
    }

    /** the text field's context-menu area around its content: no menu shows here, the content is composed */
    public static void content(J.J_2 manager, c0.d_2 content, U.r_2 composer, Object changed) {
        content.invoke(composer, 0);
    }
}
