package creationstate;

/** The failed step runs again. */
public final class Retry extends CreateCredentialEvent {
    public static final Retry INSTANCE = new Retry();

    private Retry() {
    }
}
