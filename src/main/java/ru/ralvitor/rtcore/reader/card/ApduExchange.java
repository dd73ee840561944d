package ru.ralvitor.rtcore.reader.card;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.NfcException;
import ru.ralvitor.rtcore.reader.PhysicalReader;

/**
 * Позволяет обмениваться APDU-командами со смарт-картой.
 */
public class ApduExchange
{
    // CHECKSTYLE_OFF: MagicNumber
    private static final byte RESPONSE_BYTES_AVAILABLE = 0x61; // В SW2 помещается длина ответа
    private static final byte BAD_LENGTH_LE = 0x6C; // В SW2 помещается правильное значение Le для APDU
    // CHECKSTYLE_ON: MagicNumber

    /**
     * Создаёт {@link ApduExchange}, предназначенный для обмена APDU со смарт-картой.
     */
    public ApduExchange()
    {
    }

    /**
     * Проверяет, что ответ смарт-карты успешен, то есть SW1SW2 равны 9000.
     */
    private static void checkSucceeded(ByteBuffer apdu) throws InternalErrorException
    {
        // Only the last two bytes are checked, and a response shorter than two bytes throws from
        // the absolute get.
        if (!isFailedSw(apdu))
        {
            return;
        }

        byte sw1 = apdu.get(apdu.limit() - Apdu.SW1SW2_SIZE);
        byte sw2 = apdu.get(apdu.limit() - Apdu.SW1SW2_SIZE + 1);
        throw new InternalErrorException(
                String.format("Command failed. Response SW1, SW2 are: 0x%02x, 0x%02x", sw1, sw2));
    }

    /**
     * Проверяет, что ответ смарт-карты содержит ошибку, то есть SW1SW2 != 9000.
     *
     * @param apdu ответ, последние два байта которого -- SW1 и SW2
     */
    public static boolean isFailedSw(ByteBuffer apdu)
    {
        // SW1 and SW2 are read by absolute index from the limit, so the position is ignored. 0x90
        // needs the byte cast to compare with a signed byte.
        byte sw1 = apdu.get(apdu.limit() - Apdu.SW1SW2_SIZE);
        byte sw2 = apdu.get(apdu.limit() - Apdu.SW1SW2_SIZE + 1);
        return sw1 != (byte) 0x90 || sw2 != 0;
    }

    /**
     * Отправляет команду {@code command} через {@link PhysicalReader.Transmitter} и возвращает ответ. При ответе
     * 6Cxx команда повторяется с Le = xx, при ответе 61xx запрашивается GET RESPONSE.
     */
    private ByteBuffer transmitWithoutLengthLe(PhysicalReader.Transmitter transmitter, Apdu command)
        throws InternalErrorException, InvalidHandleException, NfcException
    {
        ByteBuffer response = transmitter.transmit(command);
        // Only a bare status word can be 6Cxx or 61xx; any response with data is returned
        // unchanged.
        if (response.limit() != Apdu.SW1SW2_SIZE)
        {
            return response;
        }

        if (response.get(0) == BAD_LENGTH_LE)
        {
            byte[] commandBytes = command.asBytes();
            // The last command byte is taken to be Le and is replaced by SW2. Example: 6C 10
            // resends the command with Le = 0x10.
            commandBytes[commandBytes.length - 1] = response.get(1);
            response = transmitter.transmit(Apdu.wrap(ByteBuffer.wrap(commandBytes)));
        }
        else if (response.get(0) == RESPONSE_BYTES_AVAILABLE)
        {
            // GET RESPONSE asks for exactly the SW2 bytes the card reported. The retry happens
            // once, and its response is returned whatever its status.
            response = transmitter.transmit(Apdu.t0t1(0,
                    Apdu.Ins.GET_RESPONSE.get(), 0, 0,
                    response.get(1)));
        }

        return response;
    }

    /**
     * Получает от карты ATR. В случае ошибок выбрасывает исключения типов {@link InternalErrorException},
     * {@link InvalidHandleException}.
     */
    public ByteBuffer receiveAtr(PhysicalReader.Transmitter transmitter)
        throws InternalErrorException, InvalidHandleException, NfcException
    {
        // This is GET DATA with P1P2 = 5F51 and Le = 0, which asks for up to 256 bytes.
        ByteBuffer response = transmitWithoutLengthLe(transmitter, Apdu.t0t1(
                0, Apdu.Ins.GET_DATA.get(),
                0x5F, 0x51, 0));
        checkSucceeded(response);
        ((Buffer) response).limit(response.limit() - Apdu.SW1SW2_SIZE);
        // The limit was cut by two to drop SW1SW2, and slice starts at the response's current
        // position, so the result holds data bytes only.
        return response.slice();
    }

    /**
     * Отправляет смарт-карте команду сброса. В случае ошибок выбрасывает исключения типов
     * {@link InternalErrorException},{@link InvalidHandleException}.
     */
    public void reset(PhysicalReader.Transmitter transmitter)
        throws InternalErrorException, InvalidHandleException, NfcException
    {
        ByteBuffer response = transmitWithoutLengthLe(transmitter,
                Apdu.t0t1(0x80, 0,
                        0, 0, 0));
        // Any status other than 9000 throws InternalErrorException.
        checkSucceeded(response);
    }
}
