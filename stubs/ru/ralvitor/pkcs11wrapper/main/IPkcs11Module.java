/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.main;

import java.util.List;

import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11InitializeArgs;

public interface IPkcs11Module {
    void initializeModule(Pkcs11InitializeArgs args);

    void finalizeModule();

    /** Blocks until a slot changes (dontBlock false), or returns null at once when nothing happened. */
    Pkcs11Slot waitForSlotEvent(boolean dontBlock);

    List<Pkcs11Slot> getSlotList(boolean tokenPresent);
}
