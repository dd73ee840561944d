package passkey;

/**
 * The app's own exception (its throwers' bodies are lost): a failure while reading a token
 * object, with what failed in reason.
 */
public class TokenReadException extends RuntimeException {
    public final Object reason;

    public TokenReadException(Object reason) {
        this.reason = reason;
    }
}
