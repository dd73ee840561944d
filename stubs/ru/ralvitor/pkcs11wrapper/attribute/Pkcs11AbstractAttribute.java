/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.attribute;

import ru.ralvitor.pkcs11wrapper.constant.IPkcs11AttributeType;

public abstract class Pkcs11AbstractAttribute implements Pkcs11Attribute {
    private final IPkcs11AttributeType type;
    private final Object value;

    protected Pkcs11AbstractAttribute(IPkcs11AttributeType type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public IPkcs11AttributeType getType() {
        return type;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public boolean isPresent() {
        return value != null;
    }
}
