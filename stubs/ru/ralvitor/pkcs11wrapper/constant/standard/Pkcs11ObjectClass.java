/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.constant.standard;

import ru.ralvitor.pkcs11wrapper.constant.LongValueSupplier;

public enum Pkcs11ObjectClass implements LongValueSupplier {
    CKO_DATA(0), CKO_PUBLIC_KEY(2), CKO_PRIVATE_KEY(3), CKO_HW_FEATURE(4);

    private final long value;

    Pkcs11ObjectClass(long value) {
        this.value = value;
    }

    @Override
    public long getAsLong() {
        return value;
    }
}
