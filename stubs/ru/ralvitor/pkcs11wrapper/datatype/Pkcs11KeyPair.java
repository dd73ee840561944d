/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.datatype;

import ru.ralvitor.pkcs11wrapper.object.key.Pkcs11EcPrivateKeyObject;
import ru.ralvitor.pkcs11wrapper.object.key.Pkcs11EcPublicKeyObject;

public final class Pkcs11KeyPair {
    private final Pkcs11EcPublicKeyObject publicKey;
    private final Pkcs11EcPrivateKeyObject privateKey;

    public Pkcs11KeyPair(Pkcs11EcPublicKeyObject publicKey, Pkcs11EcPrivateKeyObject privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    public Pkcs11EcPublicKeyObject getPublicKey() {
        return publicKey;
    }

    public Pkcs11EcPrivateKeyObject getPrivateKey() {
        return privateKey;
    }
}
