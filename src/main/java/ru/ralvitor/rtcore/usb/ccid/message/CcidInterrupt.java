/*
 * Maps the first byte of a CCID interrupt packet to its kind and to the exact packet length that
 * kind has, so a parser can both identify a packet and check its length.
 */
package ru.ralvitor.rtcore.usb.ccid.message;

import helpers.FormatUtils;

/**
 * Класс, содержащий перечисление значений кодов прерываний протокола CCID.
 */
public enum CcidInterrupt
{

    /**
     * Уведомление об изменении состояния слота.
     */
    RDR_to_PC_NotifySlotChange    ((byte)0x50, 2),

    /**
     * Уведомление об аппаратной ошибке.
     */
    RDR_to_PC_HardwareError        ((byte)0x51, 4);

    private final byte mValue;
    /**
     * Total packet length in bytes, including the type byte.
     */
    private final int mMessageSize;

    CcidInterrupt(byte ccidInterrupt, int messageSize)
    {
        mValue = ccidInterrupt;
        mMessageSize = messageSize;
    }

    /**
     * Unknown bytes raise IllegalArgumentException instead of returning null.
     */
    public static CcidInterrupt fromValue(byte value) {
        for (CcidInterrupt ccidTransaction : CcidInterrupt.values()) {
            if (ccidTransaction.getValue() == value) {
                return ccidTransaction;
            }
        }
        throw new IllegalArgumentException(FormatUtils.format(value, "value: "));
    }

    public byte getValue()
    {
        return mValue;
    }

    public int getMessageSize() {
        return mMessageSize;
    }
}
