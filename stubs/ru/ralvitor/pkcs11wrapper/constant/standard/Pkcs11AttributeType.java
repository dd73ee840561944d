/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.constant.standard;

import ru.ralvitor.pkcs11wrapper.constant.IPkcs11AttributeType;

public enum Pkcs11AttributeType implements IPkcs11AttributeType {
    CKA_CLASS(0), CKA_TOKEN(1), CKA_PRIVATE(2), CKA_LABEL(3), CKA_APPLICATION(0x10), CKA_VALUE(0x11),
    CKA_OBJECT_ID(0x12), CKA_KEY_TYPE(0x100), CKA_ID(0x102), CKA_SIGN(0x108), CKA_VERIFY(0x10A),
    CKA_EC_PARAMS(0x180), CKA_EC_POINT(0x181), CKA_HW_FEATURE_TYPE(0x300);

    private final long value;

    Pkcs11AttributeType(long value) {
        this.value = value;
    }

    @Override
    public long getAsLong() {
        return value;
    }
}
