/*
 * Suspend lambda that looks up a key on a PKCS#11 session by CKA_ID, in one of two modes picked by
 * state. State 0 asks the token for EC private key objects whose CKA_ID attribute equals keyId.
 * State 1 walks the passkey data objects, parses each stored value as key info, and returns the
 * first whose derived CKA_ID bytes equal keyId. create copies session, keyId and mode into a fresh
 * instance, and invoke runs that copy's invokeSuspend.
 */
package passkey;

import F2.p_2;

import G2.n_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import keys.KeyInfoUtils;

import kotlinx.coroutines.CoroutineScope;

import java.util.Arrays;
import java.util.List;

import ru.ralvitor.pkcs11wrapper.attribute.Pkcs11ByteArrayAttribute;
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11AttributeType;
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Session;
import ru.ralvitor.pkcs11wrapper.object.data.Pkcs11DataObject;
import ru.ralvitor.pkcs11wrapper.object.key.Pkcs11EcPrivateKeyObject;

import tokendata.Closer;

public final class FindPrivateKeyByIdCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the lookup: 0 for the private-key search, and any other value for the data-object
     * scan.
     */
    public final int state;
    public final Pkcs11Session $session;
    public final byte[] $keyId;

    public FindPrivateKeyByIdCoroutine(Pkcs11Session pkcs11Session, byte[] keyId, kotlin.coroutines.Continuation continuation, int state) {
        super(2, continuation);
        this.state = state;
        this.$session = pkcs11Session;
        this.$keyId = keyId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        byte[] keyId;
        switch (this.state) {
            case 0:
                keyId = this.$keyId;
                return new FindPrivateKeyByIdCoroutine(this.$session, keyId, continuation, 0);
            default:
                keyId = this.$keyId;
                return new FindPrivateKeyByIdCoroutine(this.$session, keyId, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.state) {
            case 0:
                return ((FindPrivateKeyByIdCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(p_2.a);
            default:
                return ((FindPrivateKeyByIdCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(p_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte[] keyId;
        Pkcs11Session pkcs11Session;
        int i = this.state;
        keyId = this.$keyId;
        pkcs11Session = this.$session;
        switch (i) {
            case 0:
                V5.g_2.O(result);
                // The search template holds only the CKA_ID attribute, so any EC private key with
                // exactly that id matches, whatever its other attributes.
                List<Pkcs11EcPrivateKeyObject> privateKeys = pkcs11Session.getObjectManager().findObjectsAtOnce(Pkcs11EcPrivateKeyObject.class, a.a_2.K(new Pkcs11ByteArrayAttribute(Pkcs11AttributeType.CKA_ID, keyId)));
                Intrinsics.checkNotNullExpressionValue(privateKeys, "findObjectsAtOnce(...)");
                return n_2.y0(privateKeys);
            default:
                V5.g_2.O(result);
                // Each object's value is read from the session one by one, in the order the
                // objects are returned, so the cost grows with the number of passkey data objects.
                for (Pkcs11DataObject dataObject : (List<Pkcs11DataObject>) Closer.findPasskeyDataObjects(pkcs11Session)) {
                    byte[] byteArrayValue = dataObject.getValueAttributeValue(pkcs11Session).getByteArrayValue();
                    Intrinsics.checkNotNullExpressionValue(byteArrayValue, "getByteArrayValue(...)");
                    if (Arrays.equals(KeyInfoUtils.ckaIdBytes(Closer.parseKeyInfo(byteArrayValue)), keyId)) {
                        return dataObject;
                    }
                }
                // Null means no data object's parsed key info yields keyId.
                return null;
        }
    }
}
