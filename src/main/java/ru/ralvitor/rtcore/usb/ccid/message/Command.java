package ru.ralvitor.rtcore.usb.ccid.message;

import helpers.FormatUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Objects;

import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;

/**
 * Класс, создающий буфер с данными, нужными для формирования
 * корректных байтов для отправки команды.
 */
public class Command extends Message {
    /**
     * Every command built here addresses slot 0, since no factory accepts a slot argument.
     */
    private static final byte SLOT = 0x00;
    private final CcidCommand mCcidCommand;

    public CcidCommand getCcidCommand() {
        return mCcidCommand;
    }

    /**
     * Header layout: byte 0 is the command code, and bytes 1..4 hold the data length in little
     * endian. Byte 5 is the slot and byte 6 the level. Bytes 7..9 stay zero unless a factory
     * writes byte 7. For example, 5 data bytes give a 15-byte buffer with length bytes 05 00 00
     * 00.
     */
    private Command(CcidCommand ccidCommand, int dataLength, byte slot, byte specific) {
        super();
        Objects.requireNonNull(ccidCommand);
        mCcidCommand = ccidCommand;

        // Сообщение помимо данных содержит 10 байт заголовка
        mBuffer = ByteBuffer.allocate(dataLength + 10);
        // The byte order must be set before putInt, or the length would be written big endian.
        mBuffer.order(ByteOrder.LITTLE_ENDIAN);
        mBuffer.put(0, ccidCommand.getValue());
        mBuffer.putInt(1, dataLength);
        mBuffer.put(5, slot);
        mBuffer.put(6, specific);
    }

    /**
     * Создает escape-CCID-команду.
     * @param level Значение, записываемое в шестой байт заголовка.
     * @param data данные, которые отправляются на устройство
     * @return Итоговую собранную команду.
     */
    public static Command getEscapeCommand(byte level, ByteBuffer data) throws InternalErrorException {
        return makeDataCommand(CcidCommand.PC_to_RDR_Escape, level, data);
    }

    /**
     * Создает CCID-команду для запроса от устройства параметров слота.
     * @return Итоговую собранную команду.
     */
    public static Command getParametersCommand(byte level) {
        return makeHeaderOnlyCommand(CcidCommand.PC_to_RDR_GetParameters, level);
    }

    /**
     * Создает CCID-команду для запроса от устройства информации о слоте.
     * @return Итоговую собранную команду.
     */
    public static Command getSlotStatusCommand(byte level) {
        return makeHeaderOnlyCommand(CcidCommand.PC_to_RDR_GetSlotStatus, level);
    }

    /**
     * Создает CCID-команду для включения и выключения тактового сигнала,
     * идущего на смарт-карту
     * @return Итоговую собранную команду.
     */
    public static Command iccClockCommand(byte level, byte clockCommand) {
        Command result = makeHeaderOnlyCommand(CcidCommand.PC_to_RDR_IccClock, level);
        // Byte 7 is written after construction, because the shared builder leaves it zero.
        result.mBuffer.put(7, clockCommand);
        return result;
    }

    private static Command makeDataCommand(CcidCommand command, byte level,
                                           ByteBuffer data) throws InternalErrorException {
        final int limit = data.limit();
        // Payloads over 65546 bytes are rejected before anything is allocated.
        if (limit > 65546) {
            throw new InternalErrorException(FormatUtils.format(limit, "Data limit is too large: "));
        }
        final Command result = new Command(command, limit, SLOT, level);
        ((Buffer) result.mBuffer).position(10);
        // The length field comes from data.limit(), so data must be at position 0 for header and
        // payload to agree. The copy consumes data, leaving its position at its limit.
        result.mBuffer.put(data);
        return result;
    }

    private static Command makeHeaderOnlyCommand(CcidCommand command, byte level) {
        return new Command(command, 0, SLOT, level);
    }

    /**
     * Создает CCID-команду для выключения смарт-карты.
     * @return Итоговую собранную команду.
     */
    public static Command powerOffCommand(byte level) {
        return makeHeaderOnlyCommand(CcidCommand.PC_to_RDR_IccPowerOff, level);
    }

    /**
     * Создает CCID-команду для включения смарт-карты.
     * @return Итоговую собранную команду.
     */
    public static Command powerOnCommand(byte level, byte powerSelect) {
        Command result = makeHeaderOnlyCommand(CcidCommand.PC_to_RDR_IccPowerOn, level);
        result.mBuffer.put(7, powerSelect);
        return result;
    }

    /**
     * Создает CCID-команду, сбрасывающую параметры связи, согласованные
     * после подачи питания
     * @return Итоговую собранную команду.
     */
    public static Command resetParametersCommand(byte level) {
        return makeHeaderOnlyCommand(CcidCommand.PC_to_RDR_ResetParameters, level);
    }

    /**
     * Создает CCID-команду для смены параметров смарт-карты (см. поле protocolNum)
     * на переданные из data.
     * @return Итоговую собранную команду.
     */
    public static Command setParametersCommand(byte level, byte protocolNum, ByteBuffer data) throws InternalErrorException {
        final Command result = makeDataCommand(CcidCommand.PC_to_RDR_SetParameters, level, data);
        result.mBuffer.put(7, protocolNum);
        return result;
    }

    /**
     * Создает CCID-команду для передачи блока данных смарт-карте
     * @return Итоговую собранную команду.  Прим. в спецификации данный пункт назван "XfrBlock"
     */
    public static Command xfrBlockCommand(byte level, ByteBuffer data) throws InternalErrorException {
        return makeDataCommand(CcidCommand.PC_to_RDR_XfrBlock, level, data);
    }

    /**
     * Создает CCID-команду для передачи блока данных смарт-карте
     * @param bWaitLevel Значение, записываемое в седьмой байт заголовка
     * @return Итоговую собранную команду.  Прим. в спецификации данный пункт назван "XfrBlock"
     */
    public static Command xfrBlockCommand(byte level, byte bWaitLevel, ByteBuffer data) throws InternalErrorException {
        // The plain XfrBlock is built first, then byte 7 is overwritten with bWaitLevel.
        Command result = xfrBlockCommand(level, data);
        result.mBuffer.put(7, bWaitLevel);
        return result;
    }
}
