/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.datatype;

import ru.ralvitor.pkcs11wrapper.soft.SoftToken;

/** The slot's info as read when asked; tokenPresent is fixed at that moment. */
public final class Pkcs11SlotInfo {
    private final boolean tokenPresent;

    public Pkcs11SlotInfo(boolean tokenPresent) {
        this.tokenPresent = tokenPresent;
    }

    public boolean isTokenPresent() {
        return tokenPresent;
    }

    public String getSlotDescription() {
        return SoftToken.SLOT_DESCRIPTION;
    }

    public String getManufacturerId() {
        return SoftToken.MANUFACTURER;
    }

    public Pkcs11Version getHardwareVersion() {
        return new Pkcs11Version(1, 0);
    }

    public Pkcs11Version getFirmwareVersion() {
        return new Pkcs11Version(1, 0);
    }
}
