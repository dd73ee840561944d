package ru.ralvitor.rtcore.usb.ccid.message;

import helpers.FormatUtils;

/**
 * Класс, содержащий перечисление значений кодов ответов протокола CCID.
 */
public enum CcidResponse
{
    /**
     * Стандартный код ответа, в данных будет ответ карты.
     */
    RDR_to_PC_DataBlock                     ((byte)0x80),

    /**
     * Ответ со статусом слота, на который пришла команда.
     */
    RDR_to_PC_SlotStatus                    ((byte)0x81),

    /**
     * Ответ на запрос параметров слота.
     */
    RDR_to_PC_Parameters                    ((byte)0x82),

    /**
     * Ответ на escape-команду.
     */
    RDR_to_PC_Escape                        ((byte)0x83),

    /**
     * Ответ с частотой тактового сигнала и скоростью обмена.
     */
    RDR_to_PC_DataRateAndClockFrequency    ((byte)0x84);

    private final byte mValue;

    CcidResponse(byte ccidResponse)
    {
        mValue = ccidResponse;
    }

    /**
     * Получение CCID ответа, соответствующего переданному из value значению.
     * @param value Значение кода ответа.
     * @return Найденное перечисление соответствующее переданному значению.
     */
    public static CcidResponse fromValue(byte value) {
        // Any byte outside 0x80..0x84 throws IllegalArgumentException. Response.getCcidResponse
        // never passes a zero type byte here, because it substitutes the expected response first.
        for (CcidResponse ccidResponse : CcidResponse.values()) {
            if (ccidResponse.getValue() == value) {
                return ccidResponse;
            }
        }
        throw new IllegalArgumentException(FormatUtils.format(value, "value: "));
    }

    public byte getValue()
    {
        return mValue;
    }
}
