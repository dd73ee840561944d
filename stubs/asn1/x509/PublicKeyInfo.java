package asn1.x509;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

/** Stand-in: BouncyCastle's SubjectPublicKeyInfo under a renamed name; its factory hands on to the real one (BouncyCastle choice: see X4.c_2). */
public final class PublicKeyInfo {
    public static SubjectPublicKeyInfo from(Object object) {
        return SubjectPublicKeyInfo.getInstance(object);
    }
}
