package V5;

/**
 * Stand-in: an R8-merged static holder of several libraries' helpers (BouncyCastle, Kotlin stdlib), each handing on
 * to the real library. Members are added one per block as callers need them.
 */
public class g_2 {
    /** DataStore's DataMigrationInitializer.runMigrations: the migrations run through the initializer's api (the real library's initializer). */
    @SuppressWarnings("unchecked")
    public static Object o(java.util.List migrations, androidx.datastore.core.InitializerApi api, kotlin.coroutines.Continuation continuation) {
        return androidx.datastore.core.DataMigrationInitializer.Companion.getInitializer(migrations).invoke(api, continuation);
    }

    /** The app's (merged here): the passkey's key pair made for its key info (token.pkcs11's generateKeyPair); Object, so that l(null, null, c) stays the byte[] form. */
    public static Object l(ru.ralvitor.pkcs11wrapper.main.Pkcs11Session session, Object keyInfo, kotlin.coroutines.Continuation<Object> continuation) {
        return token.pkcs11.PasskeysKt.generateKeyPair(session, (ru.ralvitor.pass.protobuf.KeyInfo) keyInfo, continuation);
    }


    /** BouncyCastle IETFUtils.appendTypeAndValue: appends "SYMBOL=value" for one attribute. */
    public static void s(StringBuffer buffer, asn1.x500.AttributeTypeAndValue atv, java.util.Hashtable symbols) {
        org.bouncycastle.asn1.x500.style.IETFUtils.appendTypeAndValue(buffer,
                org.bouncycastle.asn1.x500.AttributeTypeAndValue.getInstance(atv), symbols);
    }

    /** BouncyCastle IETFUtils: an attribute value as its canonical string. */
    public static String u(org.bouncycastle.asn1.ASN1Encodable value) {
        return org.bouncycastle.asn1.x500.style.IETFUtils.canonicalString(value);
    }

    /** Kotlin's closeFinally for an AutoCloseable. */
    public static void x(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    /** Kotlin's SetBuilder.build(): the built set */
    public static java.util.Set t(java.util.Set builder) {
        return builder;
    }

    /** Kotlin's ResultKt.throwOnFailure */
    public static void O(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Kotlin's AbstractList.checkBoundsIndexes(0, end, size). */
    public static void v(int end, int size) {
        kotlin.collections.AbstractList.Companion.checkBoundsIndexes$kotlin_stdlib(0, end, size);
    }

    private static s0.f delete;

    /** material-icons' Icons.Filled.Delete, built once. */
    public static s0.f B() {
        if (delete == null) {
            s0.e_2 builder = new s0.e_2("Filled.Delete", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
            s0.g_2 path = new s0.g_2();
            path.f(6f, 19f);
            path.d(18f, 19f);
            path.d(18f, 7f);
            path.d(6f, 7f);
            path.a();
            path.f(19f, 4f);
            path.d(5f, 4f);
            path.d(5f, 6f);
            path.d(19f, 6f);
            path.a();
            s0.e_2.a(builder, path.d, new app.graphics.canvas.J_2(n0.q_2.b));
            delete = builder.b();
        }
        return delete;
    }

    /** The app's (merged here): the private key whose CKA_ID is keyId (token.pkcs11's findPrivateKeyObject). */
    public static Object l(ru.ralvitor.pkcs11wrapper.main.Pkcs11Session session, byte[] keyId, kotlin.coroutines.Continuation<Object> continuation) {
        return token.pkcs11.PasskeysKt.findPrivateKeyObject(session, keyId, continuation);
    }

    /** The app's (merged here): the public key whose CKA_ID is keyId (token.pkcs11's findPublicKeyObject). */
    public static Object m(ru.ralvitor.pkcs11wrapper.main.Pkcs11Session session, byte[] keyId, kotlin.coroutines.Continuation<Object> continuation) {
        return token.pkcs11.PasskeysKt.findPublicKeyObject(session, keyId, continuation);
    }

    /** Kotlin's intercepted() of a continuation */
    @SuppressWarnings("unchecked")
    public static kotlin.coroutines.Continuation<Object> E(Object continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((kotlin.coroutines.Continuation<Object>) continuation);
    }
}
