/*
 * Presents a SlotContext's slot as a CkSlotInfo. The flags are fixed when the object is built,
 * while the manufacturer ID and description are read from token.slot on each call and encoded as
 * UTF-8 bytes. Firmware and hardware versions come back as SlotVersion views that query the slot
 * again each time.
 */
package app.ralvitor.session;

import ru.ralvitor.pkcs11wrapper.lowlevel.datatype.CkSlotInfo;
import ru.ralvitor.pkcs11wrapper.lowlevel.datatype.CkVersion;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class SlotInfo implements CkSlotInfo {

    public final long flags;
    public final SlotContext token;

    public SlotInfo(SlotContext slotContext, long j) {
        this.token = slotContext;
        this.flags = j;
    }

    @Override
    public final CkVersion getFirmwareVersion() {
        // 0 selects the firmware version in SlotVersion.
        return new SlotVersion(this.token, 0);
    }

    @Override
    public final long getFlags() {
        return this.flags;
    }

    @Override
    public final CkVersion getHardwareVersion() {
        // 1 selects the hardware version in SlotVersion.
        return new SlotVersion(this.token, 1);
    }


    @Override
    public final byte[] getManufacturerID() {
        // Read from the slot on each call, not cached; a null result makes
        // checkNotNullExpressionValue throw.
        String manufacturerId = this.token.slot.getManufacturerId();
        Intrinsics.checkNotNullExpressionValue(manufacturerId, "getManufacturerId(...)");
        // Encoded with Charsets.UTF_8, giving a new array on every call.
        byte[] bytes = manufacturerId.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return bytes;
    }

    @Override
    public final byte[] getSlotDescription() {
        String slotDescription = this.token.slot.getSlotDescription();
        Intrinsics.checkNotNullExpressionValue(slotDescription, "getSlotDescription(...)");
        // Like the manufacturer ID, the description is UTF-8 encoded, so a non-ASCII character
        // yields more than one byte.
        byte[] bytes = slotDescription.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return bytes;
    }
}
