/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.ralvitor.constant;

import ru.ralvitor.pkcs11wrapper.constant.LongValueSupplier;

public enum RtPkcs11HardwareFeatureType implements LongValueSupplier {
    CKH_VENDOR_TOKEN_INFO;

    @Override
    public long getAsLong() {
        return 0x80000002L;
    }
}
