package creationstate;

/** An event of the credential-creation sheet, handled by CreateCredentialViewModel (KeyEventHandler kind 13). */
public abstract class CreateCredentialEvent {
}
