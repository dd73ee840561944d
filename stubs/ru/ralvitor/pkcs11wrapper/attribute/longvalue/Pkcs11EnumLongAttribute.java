/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.attribute.longvalue;

import ru.ralvitor.pkcs11wrapper.constant.IPkcs11AttributeType;
import ru.ralvitor.pkcs11wrapper.constant.LongValueSupplier;

public class Pkcs11EnumLongAttribute extends Pkcs11LongAttribute {
    public Pkcs11EnumLongAttribute(IPkcs11AttributeType type, LongValueSupplier value) {
        super(type, value.getAsLong());
    }
}
