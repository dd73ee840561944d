/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.lowlevel.datatype;

public interface CkSlotInfo {
    byte[] getSlotDescription();

    byte[] getManufacturerID();

    long getFlags();

    CkVersion getHardwareVersion();

    CkVersion getFirmwareVersion();
}
