/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.attribute;

import ru.ralvitor.pkcs11wrapper.constant.IPkcs11AttributeType;

public class Pkcs11ByteArrayAttribute extends Pkcs11AbstractAttribute {
    public Pkcs11ByteArrayAttribute(IPkcs11AttributeType type, byte[] value) {
        super(type, value);
    }

    public byte[] getByteArrayValue() {
        return (byte[]) getValue();
    }
}
