/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.mechanism;

import ru.ralvitor.pkcs11wrapper.constant.IPkcs11MechanismType;

public final class Pkcs11Mechanism {
    private final IPkcs11MechanismType type;

    private Pkcs11Mechanism(IPkcs11MechanismType type) {
        this.type = type;
    }

    public static Pkcs11Mechanism make(IPkcs11MechanismType type) {
        return new Pkcs11Mechanism(type);
    }

    public IPkcs11MechanismType getMechanismType() {
        return type;
    }
}
