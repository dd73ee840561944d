/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.main;

import java.util.List;

import ru.ralvitor.pkcs11wrapper.constant.IPkcs11MechanismType;
import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11TokenInfo;
import ru.ralvitor.pkcs11wrapper.ralvitor.main.RtPkcs11Session;
import ru.ralvitor.pkcs11wrapper.soft.SoftToken;

public class Pkcs11Token {
    protected final SoftToken api;
    private final long tokenId;

    public Pkcs11Token(SoftToken api, long tokenId) {
        this.api = api;
        this.tokenId = tokenId;
    }

    public long getTokenId() {
        return tokenId;
    }

    public Pkcs11Session openSession(boolean readWrite) {
        api.check(this);
        return new RtPkcs11Session(api, this, readWrite);
    }

    public Pkcs11TokenInfo getTokenInfo() {
        api.check(this);
        return api.tokenInfo();
    }

    /**
     * A fixed list here, whereas a real token reports its own mechanisms.
     */
    public List<IPkcs11MechanismType> getMechanismList() {
        api.check(this);
        return SoftToken.MECHANISMS;
    }
}
