/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.attribute;

import ru.ralvitor.pkcs11wrapper.constant.IPkcs11AttributeType;

public class Pkcs11StringAttribute extends Pkcs11AbstractAttribute {
    public Pkcs11StringAttribute(IPkcs11AttributeType type, String value) {
        super(type, value);
    }

    public String getStringValue() {
        return (String) getValue();
    }

    public boolean isEmpty() {
        return getStringValue() == null || getStringValue().isEmpty();
    }
}
