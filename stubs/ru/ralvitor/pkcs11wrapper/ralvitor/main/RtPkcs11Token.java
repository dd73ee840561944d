/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.ralvitor.main;

import ru.ralvitor.pkcs11wrapper.main.Pkcs11Token;
import ru.ralvitor.pkcs11wrapper.ralvitor.datatype.TokenInfoExtended;
import ru.ralvitor.pkcs11wrapper.soft.SoftToken;

public class RtPkcs11Token extends Pkcs11Token {
    public RtPkcs11Token(SoftToken api, long tokenId) {
        super(api, tokenId);
    }

    @Override
    public RtPkcs11Session openSession(boolean readWrite) {
        return (RtPkcs11Session) super.openSession(readWrite);
    }

    public TokenInfoExtended getTokenInfoExtended() {
        api.check(this);
        return api.tokenInfoExtended();
    }
}
