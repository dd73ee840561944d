/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.attribute;

import ru.ralvitor.pkcs11wrapper.constant.IPkcs11AttributeType;

public interface Pkcs11Attribute {
    IPkcs11AttributeType getType();

    /** The raw value: Long, Boolean, String or byte[]; null when the object lacks the attribute. */
    Object getValue();
}
