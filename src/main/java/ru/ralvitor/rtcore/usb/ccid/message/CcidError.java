package ru.ralvitor.rtcore.usb.ccid.message;

import helpers.FormatUtils;

/**
 * Класс, содержащий перечисление значений кодов ошибок протокола CCID.
 */
public enum CcidError {
    /**
     * Codes are compared as signed bytes, so 0xFF is stored as -1. fromValue matches on the cast
     * byte, not on an int value.
     */
    COMMAND_NOT_SUPPORTED((byte) 0x00),

    SLOT_DOES_NOT_EXIST((byte) 0x05),

    /**
     * Выполнение команды прервано устройством.
     */
    CMD_ABORTED((byte) 0xFF),

    /**
     * Карта не отвечает.
     */
    ICC_MUTE((byte) 0xFE),

    /**
     * Получен искаженный ответ на команду от карты (обнаружена ошибка четности).
     */
    XFR_PARITY_ERROR((byte) 0xFD),

    /**
     * Переполнение при приеме данных от карты.
     */
    XFR_OVERRUN((byte) 0xFC),

    /**
     * Аппаратная ошибка.
     */
    HW_ERROR((byte) 0xFB),

    /**
     * Получен не распознаваемый TS-байт ATR.
     */
    BAD_ATR_TS((byte) 0xF8),

    /**
     * Получен неверный TCK байт ATR.
     */
    BAD_ATR_TCK((byte) 0xF7),

    /**
     * Протокол обмена смарт-карты не поддерживается.
     */
    ICC_PROTOCOL_NOT_SUPPORTED((byte) 0xF6),

    /**
     * Класс смарт-карты не поддерживается.
     */
    ICC_CLASS_NOT_SUPPORTED((byte) 0xF5),

    /**
     * Конфликт процедурного байта.
     */
    PROCEDURE_BYTE_CONFLICT((byte) 0xF4),

    /**
     * Текущий протокол обмена деактивирован.
     */
    DEACTIVATED_PROTOCOL((byte) 0xF3),

    /**
     * Устройство занято выполнением автоматической последовательности.
     */
    BUSY_WITH_AUTO_SEQUENCE((byte) 0xF2),

    /**
     * Время ввода pin-кода истекло.
     */
    PIN_TIMEOUT((byte) 0xF0),

    /**
     * Ввод pin-кода отменен.
     */
    PIN_CANCELLED((byte) 0xEF),

    /**
     * Слот занят выполнением другой команды.
     */
    CMD_SLOT_BUSY((byte) 0xE0);

    private final byte mValue;

    CcidError(byte value) {
        mValue = value;
    }

    /**
     * Получение CCID ошибки, соответствующей переданному из value значению.
     * @param value Значение кода ошибки.
     * @return Найденное перечисление соответствующее переданному значению.
     */
    public static CcidError fromValue(byte value) {
        // This is a linear search over all constants, and each code appears only once. An unknown
        // code throws IllegalArgumentException instead of returning null, so callers must handle
        // device codes not listed here.
        for (CcidError ccidError : CcidError.values()) {
            if (ccidError.getValue() == value) {
                return ccidError;
            }
        }
        throw new IllegalArgumentException(FormatUtils.format(value, "value: "));
    }

    public byte getValue() {
        return mValue;
    }
}
