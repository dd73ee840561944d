package P4;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Set;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.jcajce.provider.util.BaseKeyFactorySpi;

/**
 * Stand-in: BouncyCastle's PQC BaseKeyFactorySpi under its minified name, extending the real one (BouncyCastle choice: see X4.c_2):
 * a builds a public key, b a private key, for the OIDs the factory was made with.
 */
public abstract class a_2 extends BaseKeyFactorySpi {
    protected a_2(Set oids) {
        super(oids);
    }

    public abstract PublicKey a(SubjectPublicKeyInfo info) throws IOException;

    public abstract PrivateKey b(PrivateKeyInfo info) throws IOException;

    @Override
    public final PublicKey generatePublic(SubjectPublicKeyInfo info) throws IOException {
        return a(info);
    }

    @Override
    public final PrivateKey generatePrivate(PrivateKeyInfo info) throws IOException {
        return b(info);
    }
}
