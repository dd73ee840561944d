package creationstate;

/** The unlock is given up: back. */
public final class Abort extends CreateCredentialEvent {
    public static final Abort INSTANCE = new Abort();

    private Abort() {
    }
}
