/*
 * Suspend lambda that reads passkey records from a PKCS#11 session in one of two modes chosen by
 * state. State 0 returns the raw data objects tagged with the application label and the versionV2
 * object id. State 1 matches each passkey data object to the token's EC private keys by CKA_ID and
 * collects the parsed key info of those that match. It returns them in a PasskeySearchResult whose
 * flag is set if any object went unmatched or failed to read. create and invoke copy the session
 * and mode into a fresh instance and run it.
 */
package passkey;

import F2.p_2;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import keys.KeyInfoUtils;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import ru.ralvitor.pass.protobuf.KeyInfo;
import ru.ralvitor.pkcs11wrapper.attribute.Pkcs11AbstractAttribute;
import ru.ralvitor.pkcs11wrapper.attribute.Pkcs11ByteArrayAttribute;
import ru.ralvitor.pkcs11wrapper.attribute.Pkcs11StringAttribute;
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11AttributeType;
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Session;
import ru.ralvitor.pkcs11wrapper.object.data.Pkcs11DataObject;
import ru.ralvitor.pkcs11wrapper.object.key.Pkcs11EcPrivateKeyObject;

import tokendata.Closer;

import token.pkcs11.TokenUtilKt;

public final class SearchPasskeysCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 selects the filtered data-object listing, and any other value selects the matching search.
     */
    public final int state;
    public final Pkcs11Session $session;

    public SearchPasskeysCoroutine(Pkcs11Session pkcs11Session, kotlin.coroutines.Continuation continuation, int state) {
        super(2, continuation);
        this.state = state;
        this.$session = pkcs11Session;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        switch (this.state) {
            case 0:
                return new SearchPasskeysCoroutine(this.$session, continuation, 0);
            default:
                return new SearchPasskeysCoroutine(this.$session, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.state) {
            case 0:
                return ((SearchPasskeysCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(p_2.a);
            default:
                return ((SearchPasskeysCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(p_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Pkcs11Session pkcs11Session;
        int i = this.state;
        pkcs11Session = this.$session;
        switch (i) {
            case 0:
                V5.g_2.O(result);
                // Both attributes must match, so objects with the label but a different object id
                // are left out.
                return pkcs11Session.getObjectManager().findObjectsAtOnce(Pkcs11DataObject.class, CollectionsKt.listOf(new Pkcs11AbstractAttribute[]{new Pkcs11StringAttribute(Pkcs11AttributeType.CKA_APPLICATION, "Ralvitor Pass"), new Pkcs11ByteArrayAttribute(Pkcs11AttributeType.CKA_OBJECT_ID, TokenUtilKt.versionV2)}));
            default:
                V5.g_2.O(result);
                List<Pkcs11DataObject> dataObjects = Closer.findPasskeyDataObjects(pkcs11Session);
                // No template is given, so every EC private key the session can see is fetched.
                // Their ids are collected once up front, so each data object is checked against
                // this list instead of a new token query.
                Iterable<Pkcs11EcPrivateKeyObject> privateKeys = pkcs11Session.getObjectManager().findObjectsAtOnce(Pkcs11EcPrivateKeyObject.class);
                Intrinsics.checkNotNullExpressionValue(privateKeys, "findObjectsAtOnce(...)");
                ArrayList keyIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(privateKeys, 10));
                Iterator<Pkcs11EcPrivateKeyObject> privateKeyIterator = privateKeys.iterator();
                while (privateKeyIterator.hasNext()) {
                    keyIds.add(privateKeyIterator.next().getIdAttributeValue(pkcs11Session).getByteArrayValue());
                }
                // Holds parsed KeyInfo entries in data-object order. An object whose id appears on
                // several keys is still added only once, because the labelled continue leaves the
                // inner loop at the first match.
                ArrayList passkeys = new ArrayList();
                boolean errorsOccurred = false;
                nextDataObject:
                for (Pkcs11DataObject dataObject : dataObjects) {
                    try {
                        // Lets the checked exception be caught although the callees do not declare it.
                        if (false) {
                            throw (TokenReadException) null;
                        }
                        byte[] byteArrayValue = dataObject.getValueAttributeValue(pkcs11Session).getByteArrayValue();
                        Intrinsics.checkNotNullExpressionValue(byteArrayValue, "getByteArrayValue(...)");
                        KeyInfo keyInfo = Closer.parseKeyInfo(byteArrayValue);
                        // When the token has no private keys, every parsed object falls through to
                        // the error flag.
                        if (!keyIds.isEmpty()) {
                            Iterator keyIdIterator = keyIds.iterator();
                            while (keyIdIterator.hasNext()) {
                                if (Arrays.equals((byte[]) keyIdIterator.next(), KeyInfoUtils.ckaIdBytes(keyInfo))) {
                                    passkeys.add(keyInfo);
                                    continue nextDataObject;
                                }
                            }
                        }
                        Reflection.getOrCreateKotlinClass(Pkcs11Session.class).getSimpleName();
                    } catch (TokenReadException exception) {
                        if (exception.reason instanceof TokenReadFailure) {
                            Reflection.getOrCreateKotlinClass(Pkcs11Session.class).getSimpleName();
                        }
                    }
                    // Reached only when the object has no matching private key or could not be read.
                    errorsOccurred = true;
                }
                // Example: three data objects, two of which match a key and one of which matches
                // none, give two entries and errorsOccurred true.
                return new PasskeySearchResult(passkeys, errorsOccurred);
        }
    }
}
