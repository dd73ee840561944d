/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.main;

import ru.ralvitor.pkcs11wrapper.soft.SoftToken;

public class Pkcs11SessionImpl extends Pkcs11Session {
    public Pkcs11SessionImpl(SoftToken api, Pkcs11Token token, boolean readWrite) {
        super(api, token, readWrite);
    }
}
