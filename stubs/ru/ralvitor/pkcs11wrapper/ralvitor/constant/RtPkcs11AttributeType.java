/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.ralvitor.constant;

import ru.ralvitor.pkcs11wrapper.constant.IPkcs11AttributeType;

/** Vendor attributes of the token-info hardware-feature object. */
public enum RtPkcs11AttributeType implements IPkcs11AttributeType {
    CKA_VENDOR_CURRENT_TOKEN_INTERFACE(0x80001004L), CKA_VENDOR_SUPPORTED_TOKEN_INTERFACE(0x80001005L),
    CKA_VENDOR_MODEL_NAME(0x80001006L);

    private final long value;

    RtPkcs11AttributeType(long value) {
        this.value = value;
    }

    @Override
    public long getAsLong() {
        return value;
    }
}
