package creationstate;

/** The sheet is cancelled: back. */
public final class Cancel extends CreateCredentialEvent {
    public static final Cancel INSTANCE = new Cancel();

    private Cancel() {
    }
}
