/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.manager;

import java.util.Collections;
import java.util.List;

import ru.ralvitor.pkcs11wrapper.attribute.Pkcs11Attribute;
import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11KeyPair;
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Session;
import ru.ralvitor.pkcs11wrapper.object.Pkcs11Object;
import ru.ralvitor.pkcs11wrapper.soft.SoftToken;

public class Pkcs11ObjectManager {
    private final SoftToken api;
    private final Pkcs11Session session;

    public Pkcs11ObjectManager(SoftToken api, Pkcs11Session session) {
        this.api = api;
        this.session = session;
    }

    public <T extends Pkcs11Object> List<T> findObjectsAtOnce(Class<T> type) {
        return findObjectsAtOnce(type, Collections.emptyList());
    }

    public <T extends Pkcs11Object> List<T> findObjectsAtOnce(Class<T> type, List<? extends Pkcs11Attribute> template) {
        api.check(session.getToken());
        return api.find(type, template);
    }

    /** The one object matching the template, or null. */
    public Pkcs11Object findSingleObject(List<? extends Pkcs11Attribute> template) {
        List<Pkcs11Object> found = findObjectsAtOnce(Pkcs11Object.class, template);
        return found.isEmpty() ? null : found.get(0);
    }

    public Pkcs11Object createObject(List<? extends Pkcs11Attribute> template) {
        api.check(session.getToken());
        return api.wrap(api.create(template, session.isReadWrite()));
    }

    public void destroyObject(Pkcs11Object object) {
        api.check(session.getToken());
        api.destroy(object.getHandle(), session.isReadWrite());
    }

    public void destroyKeyPair(Pkcs11KeyPair pair) {
        destroyObject(pair.getPublicKey());
        destroyObject(pair.getPrivateKey());
    }
}
