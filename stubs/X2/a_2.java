package X2;

/**
 * Stand-in: an R8-merged static holder of several libraries' helpers, each handing on to the real library.
 * Members are added one per block as callers need them.
 */
public class a_2 {

    /** BouncyCastle's PQC PrivateKeyFactory.createKey: key parameters from a PKCS#8 structure. */
    public static org.bouncycastle.crypto.params.AsymmetricKeyParameter t(org.bouncycastle.asn1.pkcs.PrivateKeyInfo info)
            throws java.io.IOException {
        return org.bouncycastle.pqc.crypto.util.PrivateKeyFactory.createKey(info);
    }
}
