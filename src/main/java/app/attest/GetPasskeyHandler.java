package app.attest;

/** Handles the get-passkey intent of CredentialActivity (which builds it lazily and logs under its name). */
public final class GetPasskeyHandler {
}
