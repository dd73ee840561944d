/* Stand-in: Compose's FocusManager under a renamed name (one Compose stand-in): clearing focus moves nothing, as nothing holds focus. */
package focus;

public class FocusManager {
    public void clearFocus(boolean force) {
    }
}
