package creationstate;

/** The error is dismissed: back. */
public final class DismissError extends CreateCredentialEvent {
    public static final DismissError INSTANCE = new DismissError();

    private DismissError() {
    }
}
