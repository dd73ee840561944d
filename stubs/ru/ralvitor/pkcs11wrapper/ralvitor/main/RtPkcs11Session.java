/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.ralvitor.main;

import ru.ralvitor.pkcs11wrapper.main.Pkcs11SessionImpl;
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Token;
import ru.ralvitor.pkcs11wrapper.soft.SoftToken;

public class RtPkcs11Session extends Pkcs11SessionImpl {
    public RtPkcs11Session(SoftToken api, Pkcs11Token token, boolean readWrite) {
        super(api, token, readWrite);
    }
}
