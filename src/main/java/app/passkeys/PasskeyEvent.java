package app.passkeys;

/**
 * An event of the main page that the passkey view model handles, such as SearchQueryChanged.
 */
public interface PasskeyEvent {
}
