/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.attribute;

import ru.ralvitor.pkcs11wrapper.constant.IPkcs11AttributeType;

public class Pkcs11BooleanAttribute extends Pkcs11AbstractAttribute {
    public Pkcs11BooleanAttribute(IPkcs11AttributeType type, boolean value) {
        super(type, value);
    }
}
