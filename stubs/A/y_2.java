package A;

import java.security.cert.X509Certificate;
import org.bouncycastle.cms.SignerInformationVerifier;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.OperatorCreationException;

/**
 * Stand-in: BouncyCastle's signer-information verifier builder (JcaSimpleSignerInfoVerifierBuilder)
 * under its minified name, handing on to the real bcpkix-jdk18on (BouncyCastle choice: see X4.c_2).
 * A merged class: e is the JCA helper that names the provider (kind 19), other kinds keep other objects there.
 */
public class y_2 {
    public Object e;

    public y_2(int kind, boolean flag) {
    }

    /** Builds a verifier for signatures made with the certificate's key. */
    public SignerInformationVerifier k(X509Certificate certificate) throws OperatorCreationException {
        JcaSimpleSignerInfoVerifierBuilder builder = new JcaSimpleSignerInfoVerifierBuilder();
        if (e instanceof C.e_2) {
            builder.setProvider(((C.e_2) e).a());
        }
        return builder.build(certificate);
    }
}
