package app.attest;

/** Handles the create-passkey intent of CredentialActivity (which builds it lazily and logs under its name). */
public final class CreatePasskeyHandler {
}
