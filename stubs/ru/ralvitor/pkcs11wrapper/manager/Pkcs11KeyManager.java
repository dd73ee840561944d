/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.manager;

import java.util.List;

import ru.ralvitor.pkcs11wrapper.attribute.Pkcs11Attribute;
import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11KeyPair;
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Session;
import ru.ralvitor.pkcs11wrapper.mechanism.Pkcs11Mechanism;
import ru.ralvitor.pkcs11wrapper.soft.SoftToken;

public class Pkcs11KeyManager {
    private final SoftToken api;
    private final Pkcs11Session session;

    public Pkcs11KeyManager(SoftToken api, Pkcs11Session session) {
        this.api = api;
        this.session = session;
    }

    /**
     * The two key classes are ignored here; the result always holds EC key objects.
     */
    public Pkcs11KeyPair generateKeyPair(Class<?> publicKeyClass, Class<?> privateKeyClass, Pkcs11Mechanism mechanism,
            List<? extends Pkcs11Attribute> publicTemplate, List<? extends Pkcs11Attribute> privateTemplate) {
        api.check(session.getToken());
        return api.generateKeyPair(mechanism, publicTemplate, privateTemplate, session.isReadWrite());
    }
}
