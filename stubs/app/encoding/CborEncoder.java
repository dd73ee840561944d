package app.encoding;

/**
 * Stand-in: an R8-merged static holder under a renamed name, of several libraries' helpers, each handing on to
 * the real library. Members are added one per block as callers need them.
 */
public class CborEncoder {

    /** BouncyCastle's PQC PrivateKeyInfoFactory: the PKCS#8 structure of private key parameters. */
    public static org.bouncycastle.asn1.pkcs.PrivateKeyInfo createKeyInfo(org.bouncycastle.crypto.params.AsymmetricKeyParameter key,
            org.bouncycastle.asn1.ASN1Set attributes) throws java.io.IOException {
        return org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory.createPrivateKeyInfo(key, attributes);
    }

    /** Kotlin's listOf(element) */
    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
