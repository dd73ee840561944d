package w0;

/**
 * Stand-in: an R8-merged class: BouncyCastle's AbstractX500NameStyle (the supertype of H3.a_2) and static
 * helpers of several libraries, each handing on to the real library. Members are added one per block as
 * callers need them.
 */
public class c_2 {
    /** Material icons' cache of the Filled.Clear vector (built once by PasskeyIcons). */
    public static s0.f d;


    /** BouncyCastle AbstractX500NameStyle.areEqual: the same RDNs, in any order. */
    public static boolean r(asn1.x500.DistinguishedName a, asn1.x500.DistinguishedName b) {
        return org.bouncycastle.asn1.x500.style.BCStyle.INSTANCE.areEqual(
                org.bouncycastle.asn1.x500.X500Name.getInstance(a), org.bouncycastle.asn1.x500.X500Name.getInstance(b));
    }

    /** BouncyCastle's PQC SubjectPublicKeyInfoFactory: the X.509 structure of public key parameters. */
    public static org.bouncycastle.asn1.x509.SubjectPublicKeyInfo w(org.bouncycastle.crypto.params.AsymmetricKeyParameter key)
            throws java.io.IOException {
        return org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(key);
    }

    /** The X.509 encoding of public key parameters, null when they cannot be encoded. */
    public static byte[] z(org.bouncycastle.crypto.params.AsymmetricKeyParameter key) {
        try {
            return w(key).getEncoded();
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** Kotlin's lazy(initializer) */
    @SuppressWarnings("unchecked")
    public static kotlin.Lazy H(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /** Compose UI's KeyEvent type (part of the one Compose stand-in): 2 key down, 1 key up, 0 unknown */
    public static int E(android.view.KeyEvent event) {
        int action = event.getAction();
        return action == android.view.KeyEvent.ACTION_DOWN ? 2 : action == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }

    /** The app's (merged here): the token's signature of data with the key whose CKA_ID is keyId (token.pkcs11's signData). */
    public static Object T(ru.ralvitor.pkcs11wrapper.main.Pkcs11Session session, byte[] keyId, byte[] data, kotlin.coroutines.Continuation<Object> continuation) {
        return token.pkcs11.PasskeysKt.signData(session, keyId, data, continuation);
    }
}
