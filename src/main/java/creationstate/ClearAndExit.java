package creationstate;

/** The store is cleared and the sheet goes back. */
public final class ClearAndExit extends CreateCredentialEvent {
    public static final ClearAndExit INSTANCE = new ClearAndExit();

    private ClearAndExit() {
    }
}
