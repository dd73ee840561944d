package passkey;

/** The app's own failure reason of a token read (its body is lost), which SearchPasskeysCoroutine logs apart. */
public final class TokenReadFailure {
}
