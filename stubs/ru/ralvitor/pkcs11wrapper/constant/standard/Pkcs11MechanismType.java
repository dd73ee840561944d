/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.constant.standard;

import ru.ralvitor.pkcs11wrapper.constant.IPkcs11MechanismType;

public enum Pkcs11MechanismType implements IPkcs11MechanismType {
    CKM_SHA256(0x250), CKM_EC_KEY_PAIR_GEN(0x1040), CKM_ECDSA(0x1041);

    private final long value;

    Pkcs11MechanismType(long value) {
        this.value = value;
    }

    @Override
    public long getAsLong() {
        return value;
    }
}
