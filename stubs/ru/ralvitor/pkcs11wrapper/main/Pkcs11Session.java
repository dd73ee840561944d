/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.main;

import ru.ralvitor.pkcs11wrapper.attribute.IPkcs11AttributeFactory;
import ru.ralvitor.pkcs11wrapper.attribute.Pkcs11AttributeFactory;
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11UserType;
import ru.ralvitor.pkcs11wrapper.manager.Pkcs11DigestManager;
import ru.ralvitor.pkcs11wrapper.manager.Pkcs11KeyManager;
import ru.ralvitor.pkcs11wrapper.manager.Pkcs11ObjectManager;
import ru.ralvitor.pkcs11wrapper.manager.Pkcs11SignManager;
import ru.ralvitor.pkcs11wrapper.soft.SoftToken;

public class Pkcs11Session implements AutoCloseable {
    protected final SoftToken api;
    private final Pkcs11Token token;
    private final boolean readWrite;

    public Pkcs11Session(SoftToken api, Pkcs11Token token, boolean readWrite) {
        this.api = api;
        this.token = token;
        this.readWrite = readWrite;
    }

    public Pkcs11Token getToken() {
        return token;
    }

    public boolean isReadWrite() {
        return readWrite;
    }

    /** Logs the user in; closing the result logs out. */
    public AutoCloseable login(Pkcs11UserType userType, String pin) {
        // userType is ignored here, so CKU_SO logs in with the user PIN; PKCS#11 checks the SO PIN
        // instead.
        api.check(token);
        api.login(pin);
        return api::logout;
    }

    public Pkcs11ObjectManager getObjectManager() {
        return new Pkcs11ObjectManager(api, this);
    }

    public Pkcs11KeyManager getKeyManager() {
        return new Pkcs11KeyManager(api, this);
    }

    public Pkcs11DigestManager getDigestManager() {
        return new Pkcs11DigestManager(api, this);
    }

    public Pkcs11SignManager getSignManager() {
        return new Pkcs11SignManager(api, this);
    }

    public IPkcs11AttributeFactory getAttributeFactory() {
        return new Pkcs11AttributeFactory();
    }

    /**
     * Empty here; a real close ends the session through C_CloseSession.
     */
    @Override
    public void close() {
    }
}
