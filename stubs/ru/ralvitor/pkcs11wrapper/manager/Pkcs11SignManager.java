/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.manager;

import ru.ralvitor.pkcs11wrapper.main.Pkcs11Session;
import ru.ralvitor.pkcs11wrapper.mechanism.Pkcs11Mechanism;
import ru.ralvitor.pkcs11wrapper.object.Pkcs11Object;
import ru.ralvitor.pkcs11wrapper.soft.SoftToken;

public class Pkcs11SignManager {
    private final SoftToken api;
    private final Pkcs11Session session;

    public Pkcs11SignManager(SoftToken api, Pkcs11Session session) {
        this.api = api;
        this.session = session;
    }

    /** ECDSA over the given (already hashed) data; the signature is r followed by s. */
    public byte[] signAtOnce(byte[] data, Pkcs11Mechanism mechanism, Pkcs11Object key) {
        api.check(session.getToken());
        return api.sign(data, mechanism, key.getHandle());
    }
}
