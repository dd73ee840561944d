package creationstate;

/** A biometric prompt ended with this result. */
public final class AuthenticationCompleted extends CreateCredentialEvent {
    public final auth.AuthenticationResult result;

    public AuthenticationCompleted(auth.AuthenticationResult result) {
        this.result = result;
    }
}
