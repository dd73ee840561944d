/* Stand-in: Compose UI's FocusOwnerImpl under a renamed name: nothing holds focus here, so clearing it does nothing. */
package app.focus;

public class FocusControllerImpl implements FocusController {
    /** clearFocus(direction, force, refreshFocusEvents) */
    public boolean clearFocus(int direction, boolean force, boolean refreshFocusEvents) {
        return true;
    }
}
