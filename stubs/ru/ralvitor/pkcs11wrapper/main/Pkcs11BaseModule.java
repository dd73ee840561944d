/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.main;

import java.util.List;

import ru.ralvitor.pkcs11wrapper.attribute.IPkcs11AttributeFactory;
import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11InitializeArgs;
import ru.ralvitor.pkcs11wrapper.soft.SoftToken;

public class Pkcs11BaseModule extends Pkcs11Module {
    private final SoftToken api;

    /**
     * Both factories are ignored here, and any api other than a SoftToken fails the cast.
     */
    public Pkcs11BaseModule(IPkcs11Api api, IPkcs11HighLevelFactory highLevelFactory,
            IPkcs11AttributeFactory attributeFactory) {
        this.api = (SoftToken) api;
    }

    @Override
    public void initializeModule(Pkcs11InitializeArgs args) {
        api.initialize();
    }

    @Override
    public void finalizeModule() {
        api.finalizeLibrary();
    }

    @Override
    public Pkcs11Slot waitForSlotEvent(boolean dontBlock) {
        return api.waitForSlotEvent(dontBlock);
    }

    @Override
    public List<Pkcs11Slot> getSlotList(boolean tokenPresent) {
        return api.getSlotList(tokenPresent);
    }
}
