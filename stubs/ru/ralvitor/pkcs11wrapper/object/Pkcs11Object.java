/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.object;

import ru.ralvitor.pkcs11wrapper.attribute.Pkcs11ByteArrayAttribute;
import ru.ralvitor.pkcs11wrapper.attribute.Pkcs11StringAttribute;
import ru.ralvitor.pkcs11wrapper.attribute.longvalue.Pkcs11LongAttribute;
import ru.ralvitor.pkcs11wrapper.constant.IPkcs11AttributeType;
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Session;
import ru.ralvitor.pkcs11wrapper.soft.SoftToken;

public class Pkcs11Object {
    private final SoftToken api;
    private final long handle;

    public Pkcs11Object(SoftToken api, long handle) {
        this.api = api;
        this.handle = handle;
    }

    public long getHandle() {
        return handle;
    }

    /**
     * session is ignored here, and a missing attribute gives a null value where
     * C_GetAttributeValue reports CKR_ATTRIBUTE_TYPE_INVALID.
     */
    public Pkcs11LongAttribute getLongAttributeValue(Pkcs11Session session, IPkcs11AttributeType type) {
        return new Pkcs11LongAttribute(type, (Long) api.attribute(handle, type));
    }

    public Pkcs11StringAttribute getStringAttributeValue(Pkcs11Session session, IPkcs11AttributeType type) {
        return new Pkcs11StringAttribute(type, (String) api.attribute(handle, type));
    }

    public Pkcs11ByteArrayAttribute getByteArrayAttributeValue(Pkcs11Session session, IPkcs11AttributeType type) {
        return new Pkcs11ByteArrayAttribute(type, (byte[]) api.attribute(handle, type));
    }
}
