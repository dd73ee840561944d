/* Stand-in: BouncyCastle's RuntimeOperatorException under a renamed name, extending the real one. */
package crypto;

public class VerificationException extends org.bouncycastle.operator.RuntimeOperatorException {
    public VerificationException(String message, Throwable cause) {
        super(message, cause);
    }
}
