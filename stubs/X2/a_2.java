package X2;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Stand-in: an R8-merged static holder of several libraries' helpers under the minified name X2.a_2, each member
 * handing on to the real library (kotlin.io.CloseableKt, BouncyCastle). Members are added one per block.
 */
public final class a_2 {
    /** closeFinally */
    public static void o(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** BouncyCastle's PQC PrivateKeyFactory.createKey: key parameters from a PKCS#8 structure. */
    public static org.bouncycastle.crypto.params.AsymmetricKeyParameter t(org.bouncycastle.asn1.pkcs.PrivateKeyInfo info)
            throws java.io.IOException {
        return org.bouncycastle.pqc.crypto.util.PrivateKeyFactory.createKey(info);
    }

    /** getJavaClass (kotlin.jvm.JvmClassMappingKt) */
    public static Class C(kotlin.reflect.KClass type) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(type);
    }
}
