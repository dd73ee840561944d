/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.constant.standard;

import ru.ralvitor.pkcs11wrapper.constant.LongValueSupplier;

public enum Pkcs11KeyType implements LongValueSupplier {
    CKK_EC;

    @Override
    public long getAsLong() {
        return 3;
    }
}
