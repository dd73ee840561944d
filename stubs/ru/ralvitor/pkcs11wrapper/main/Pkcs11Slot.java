/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.main;

import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11SlotInfo;
import ru.ralvitor.pkcs11wrapper.ralvitor.main.RtPkcs11Token;
import ru.ralvitor.pkcs11wrapper.soft.SoftToken;

public final class Pkcs11Slot {
    private final SoftToken api;

    public Pkcs11Slot(SoftToken api) {
        this.api = api;
    }

    public long getSlotId() {
        return 0;
    }

    public Pkcs11SlotInfo getSlotInfo() {
        return new Pkcs11SlotInfo(api.isTokenPresent());
    }

    /** The token last inserted in the slot. */
    public RtPkcs11Token getToken() {
        return api.currentToken();
    }
}
