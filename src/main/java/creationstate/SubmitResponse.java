package creationstate;

/** The created credential is handed to the caller and the activity finishes. */
public final class SubmitResponse extends CreateCredentialEvent {
    public static final SubmitResponse INSTANCE = new SubmitResponse();

    private SubmitResponse() {
    }
}
