/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.attribute;

import ru.ralvitor.pkcs11wrapper.attribute.longvalue.Pkcs11EnumLongAttribute;
import ru.ralvitor.pkcs11wrapper.constant.IPkcs11AttributeType;
import ru.ralvitor.pkcs11wrapper.constant.LongValueSupplier;

public interface IPkcs11AttributeFactory {
    default Pkcs11Attribute makeAttribute(IPkcs11AttributeType type, LongValueSupplier value) {
        return new Pkcs11EnumLongAttribute(type, value);
    }

    default Pkcs11Attribute makeAttribute(IPkcs11AttributeType type, String value) {
        return new Pkcs11StringAttribute(type, value);
    }

    default Pkcs11Attribute makeAttribute(IPkcs11AttributeType type, byte[] value) {
        return new Pkcs11ByteArrayAttribute(type, value);
    }

    default Pkcs11Attribute makeAttribute(IPkcs11AttributeType type, boolean value) {
        return new Pkcs11BooleanAttribute(type, value);
    }
}
