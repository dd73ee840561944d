/*
 * Presents a slot's firmware version (kind 0) or hardware version (any other kind) as a CkVersion,
 * reading major and minor from token.slot again on each call.
 */
package app.ralvitor.session;

import ru.ralvitor.pkcs11wrapper.lowlevel.datatype.CkVersion;

public final class SlotVersion implements CkVersion {
    public final int kind;
    public final SlotContext token;


    public SlotVersion(SlotContext slotContext, int i) {
        this.kind = i;
        this.token = slotContext;
    }


    @Override
    public final byte getMajor() {
        // SlotInfo builds this with 0 for firmware and 1 for hardware, and any value other than 0
        // falls to the hardware version; getMinor uses the same choice.
        switch (this.kind) {
            case 0:
                return this.token.slot.getFirmwareVersion().getMajor();
            default:
                return this.token.slot.getHardwareVersion().getMajor();
        }
    }

    @Override
    public final byte getMinor() {
        switch (this.kind) {
            case 0:
                return this.token.slot.getFirmwareVersion().getMinor();
            default:
                return this.token.slot.getHardwareVersion().getMinor();
        }
    }
}
