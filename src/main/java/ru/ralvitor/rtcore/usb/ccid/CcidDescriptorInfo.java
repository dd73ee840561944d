/*
 * Finds the CCID class descriptor in a device's raw descriptor bytes and reads its fields. parse
 * walks the length-prefixed descriptor list and keeps a private copy of the first block that
 * matches. Every getter then reads that copy at a fixed offset of the CCID layout, with four-byte
 * fields read as little-endian ints through getInt. toString combines the protocol, exchange-level
 * and feature getters.
 */
package ru.ralvitor.rtcore.usb.ccid;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Objects;
import java.util.StringJoiner;

class CcidDescriptorInfo {
    /**
     * The type byte and the total length (0x36, 54 bytes) that parse requires together before it
     * accepts a descriptor as the CCID one.
     */
    static final byte CCID_DESCRIPTOR_TYPE = 0x21;
    static final byte CCID_DESCRIPTOR_SIZE = 0x36;
    private final byte[] mRawCcidDescriptor;

    /**
     * Bit masks inside the features field at offset 40. NO_SPECIAL_CHARACTERISTICS is 0, so
     * hasFeature never reports it and toString never lists it.
     */
    public enum Feature {
        NO_SPECIAL_CHARACTERISTICS(0x0000),
        AUTOMATIC_PARAMETER_CONFIGURATION_BASED_ON_ATR(0x0002),
        AUTOMATIC_ICC_ACTIVATION_ON_INSERT(0x0004),
        AUTOMATIC_ICC_VOLTAGE_SELECTION(0x0008),
        AUTOMATIC_ICC_CLOCK_FREQUENCY_CHANGE(0x0010),
        AUTOMATIC_BAUD_RATE_CHANGE(0x0020),
        AUTOMATIC_PARAMETERS_NEGOTIATION(0x0040),
        AUTOMATIC_PPS(0x0080),
        CLOCK_STOP_MODE(0x0100),
        NAD_OTHER_THEN_ZERO(0x0200),
        AUTOMATIC_IFSD_EXCHANGE(0x0400),
        USB_WAKE_UP_SIGNALING(0x100000);

        private final int mValue;

        Feature(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    public enum ExchangeLevel {
        TPDU,
        SHORT_APDU,
        SHORT_AND_EXTENDED_APDU,
        CHARACTER,
    }

    /**
     * The stored copy is always 54 bytes long, so every offset used here stays in range; the
     * highest is 44, which reads bytes 44 to 47.
     */
    private int getInt(int offset) {
        return ByteBuffer.wrap(mRawCcidDescriptor, offset, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    private CcidDescriptorInfo(byte[] ccidDescriptor) {
        mRawCcidDescriptor = Objects.requireNonNull(ccidDescriptor);
    }

    public static CcidDescriptorInfo parse(byte[] rawDescriptors) {
        int index = 0;
        // Each descriptor starts with its length byte and then its type byte, and one that does
        // not match is skipped by adding its length. For example, a 9-byte descriptor at index 0
        // moves the check to index 9. The loop stops one byte before the end so that index + 1
        // stays readable.
        while (index < rawDescriptors.length - 1) {
            byte descriptorSize = rawDescriptors[index];
            byte descriptorType = rawDescriptors[index + 1];
            if (descriptorSize == CCID_DESCRIPTOR_SIZE && descriptorType == CCID_DESCRIPTOR_TYPE) {
                return new CcidDescriptorInfo(Arrays.copyOfRange(rawDescriptors,
                        index,
                        index + descriptorSize));
            } else {
                index += descriptorSize;
            }
        }
        // Reached when the list ends without any descriptor that has both the CCID size and the
        // CCID type.
        throw new IllegalArgumentException("No correct CCID descriptor was found");
    }

    public boolean isSupportedT0() {
        return (getInt(6) & 0x0001) != 0;
    }

    public boolean isSupportedT1() {
        return (getInt(6) & 0x0002) != 0;
    }

    public int getDefaultClock() {
        return getInt(10);
    }

    public int getMaxClock() {
        return getInt(14);
    }

    public int getNumClockSupported() {
        return mRawCcidDescriptor[18];
    }

    public int getDataRate() {
        return getInt(19);
    }

    public int getMaxDataRate() {
        return getInt(23);
    }

    public int getNumDataRatesSupported() {
        return mRawCcidDescriptor[27];
    }

    public int getMaxIfsd() {
        return getInt(28);
    }

    public boolean hasFeature(Feature feature) {
        return (getInt(40) & feature.getValue()) != 0;
    }

    public ExchangeLevel getExchangeLevel() {
        // Only bits 16 to 19 decide the level. Features 0x00040002 mask to 0x00040000 and give
        // SHORT_AND_EXTENDED_APDU, while zero or several set bits fall through to CHARACTER.
        switch (getInt(40) & 0x000F0000) {
            case 0x00010000:
                return ExchangeLevel.TPDU;
            case 0x00020000:
                return ExchangeLevel.SHORT_APDU;
            case 0x00040000:
                return ExchangeLevel.SHORT_AND_EXTENDED_APDU;
            default:
                return ExchangeLevel.CHARACTER;
        }
    }

    public int getMaxCcidMessageLength() {
        return getInt(44);
    }

    /**
     * Returns a copy, so callers cannot change the bytes that the getters read.
     */
    public byte[] getRawCcidDescriptor() {
        return Arrays.copyOf(mRawCcidDescriptor, mRawCcidDescriptor.length);
    }

    @Override
    public String toString() {
        StringJoiner supportedFeatures = new StringJoiner(", ", "[", "]");
        for (Feature feature : Feature.values()) {
            if (hasFeature(feature)) {
                supportedFeatures.add(feature.toString());
            }
        }

        return super.toString() +
                ", isSupportedT0: " + isSupportedT0() +
                ", isSupportedT1: " + isSupportedT1() +
                ", exchangeLevel: " + getExchangeLevel() +
                ", supported features: " + supportedFeatures;
    }
}
