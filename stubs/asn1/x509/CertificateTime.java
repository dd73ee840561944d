package asn1.x509;

import org.bouncycastle.asn1.x509.Time;

/** Stand-in: BouncyCastle's Time under a renamed name; its factory hands on to the real one (BouncyCastle choice: see X4.c_2). */
public final class CertificateTime {
    public static Time from(Object object) {
        return Time.getInstance(object);
    }
}
