/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.object.key;

import ru.ralvitor.pkcs11wrapper.attribute.Pkcs11ByteArrayAttribute;
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11AttributeType;
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Session;
import ru.ralvitor.pkcs11wrapper.object.Pkcs11Object;
import ru.ralvitor.pkcs11wrapper.soft.SoftToken;

public class Pkcs11EcPrivateKeyObject extends Pkcs11Object {
    public Pkcs11EcPrivateKeyObject(SoftToken api, long handle) {
        super(api, handle);
    }

    public Pkcs11ByteArrayAttribute getIdAttributeValue(Pkcs11Session session) {
        return getByteArrayAttributeValue(session, Pkcs11AttributeType.CKA_ID);
    }
}
