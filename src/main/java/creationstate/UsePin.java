package creationstate;

/** The PIN is used to unlock. */
public final class UsePin extends CreateCredentialEvent {
    public static final UsePin INSTANCE = new UsePin();

    private UsePin() {
    }
}
