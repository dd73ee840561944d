package ru.ralvitor.rtcore.spi.tpdut1ex;

import ru.ralvitor.rtcore.usb.ccid.tpdut1.ITpduT1;

/** The S-block types that T=1 over SPI adds to ISO 7816-3's (GlobalPlatform's values). */
public enum SBlockTypeEx implements ITpduT1.ISBlockType {
    CIP((byte) 0x04),
    RELEASE((byte) 0x06),
    SWR((byte) 0x0F);

    private final byte mValue;

    SBlockTypeEx(byte value) {
        mValue = value;
    }

    @Override
    public byte getValue() {
        return mValue;
    }
}
