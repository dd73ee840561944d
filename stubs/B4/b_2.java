package B4;

import java.io.IOException;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;

/** Stand-in: BouncyCastle's PQC PublicKeyFactory under its minified name, handing on to the real one (BouncyCastle choice: see X4.c_2). */
public final class b_2 {
    public static AsymmetricKeyParameter a(SubjectPublicKeyInfo info) throws IOException {
        return PublicKeyFactory.createKey(info);
    }
}
