/* Stand-in: Compose foundation's text-field key helpers (one Compose stand-in): the default key mapping maps no key to a command (the renderer stand-in has no cursor or layout to move in), so typed characters are committed and no other key is consumed. */
package app.coroutines;

public final class TextFieldSupport {
    public static final KeyMapping defaultKeyMapping = event -> 0;

    private TextFieldSupport() {
    }
}
