/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.manager;

import ru.ralvitor.pkcs11wrapper.main.Pkcs11Session;
import ru.ralvitor.pkcs11wrapper.mechanism.Pkcs11Mechanism;
import ru.ralvitor.pkcs11wrapper.soft.SoftToken;

public class Pkcs11DigestManager {
    private final SoftToken api;
    private final Pkcs11Session session;

    public Pkcs11DigestManager(SoftToken api, Pkcs11Session session) {
        this.api = api;
        this.session = session;
    }

    public byte[] digestAtOnce(byte[] data, Pkcs11Mechanism mechanism) {
        api.check(session.getToken());
        return api.digest(data, mechanism);
    }
}
