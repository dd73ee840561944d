/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.attribute.longvalue;

import ru.ralvitor.pkcs11wrapper.attribute.Pkcs11AbstractAttribute;
import ru.ralvitor.pkcs11wrapper.constant.IPkcs11AttributeType;

public class Pkcs11LongAttribute extends Pkcs11AbstractAttribute {
    public Pkcs11LongAttribute(IPkcs11AttributeType type, Long value) {
        super(type, value);
    }

    public long getLongValue() {
        return (Long) getValue();
    }
}
