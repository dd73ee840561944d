/* Stand-in: BouncyCastle's JCA signature output stream under a renamed name: what is written updates the signature. */
package verify;

import crypto.VerificationException;
import java.io.OutputStream;
import java.security.Signature;
import java.security.SignatureException;

public final class SignatureVerifier extends OutputStream {
    public Signature signature;

    /** kind: which of R8's merged stream classes this is; only this one is built */
    public SignatureVerifier(int kind) {
    }

    @Override
    public void write(int b) {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] bytes, int off, int len) {
        try {
            signature.update(bytes, off, len);
        } catch (SignatureException e) {
            throw new VerificationException(e.getMessage(), e);
        }
    }
}
