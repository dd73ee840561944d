/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.attribute.longvalue;

import ru.ralvitor.pkcs11wrapper.constant.IPkcs11AttributeType;
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11ObjectClass;

public class Pkcs11ObjectClassAttribute extends Pkcs11EnumLongAttribute {
    public Pkcs11ObjectClassAttribute(IPkcs11AttributeType type, Pkcs11ObjectClass value) {
        super(type, value);
    }
}
