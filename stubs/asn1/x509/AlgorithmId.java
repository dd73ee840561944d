package asn1.x509;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

/** Stand-in: BouncyCastle's AlgorithmIdentifier under a renamed name; its factory hands on to the real one (BouncyCastle choice: see X4.c_2). */
public final class AlgorithmId {
    public static AlgorithmIdentifier from(Object object) {
        return AlgorithmIdentifier.getInstance(object);
    }
}
