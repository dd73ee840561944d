package app.error;

/** An error to show in a dialog: its title's and message's string resources. */
public final class ErrorMessage {
    public final int titleRes;
    public final int messageRes;

    public ErrorMessage(int titleRes, int messageRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }
}
