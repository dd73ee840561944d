package runtime;

/** The text field's done action (kind 7): the software keyboard hides and the focus is cleared. */
public final class FocusActions implements app.ui.PendingAction {
    private final platform.KeyboardController keyboardController;
    private final focus.FocusManager focusManager;

    public FocusActions(int kind, platform.KeyboardController keyboardController, focus.FocusManager focusManager) {
        this.keyboardController = keyboardController;
        this.focusManager = focusManager;
    }

    @Override
    public Object invoke() {
        if (keyboardController != null) {
            keyboardController.hide();
        }
        focusManager.clearFocus(false);
        return kotlin.Unit.INSTANCE;
    }
}
