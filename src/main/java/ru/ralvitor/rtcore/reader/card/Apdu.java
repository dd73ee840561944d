package ru.ralvitor.rtcore.reader.card;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Предназначен для "транспортировки" APDU-команд к смарт-картам.
 * <p>
 * Заголовок APDU-команды имеет следующий вид:
 *
 * <table border="1">
 *
 *   <tr>
 *     <td>CLA</td>
 *     <td>INS</td>
 *     <td>P1</td>
 *     <td>P2</td>
 *   </tr>
 *
 * </table>
 * <p>
 * Данные команды имеют длину, указанную в байте Lc. Поддерживаются только короткие APDU.
 */
public class Apdu
{
    // CHECKSTYLE_OFF: MagicNumber

    public static final int MAX_SHORT_APDU_COMMAND_LENGTH = 255;
    /**
     * A short APDU response can carry 256 data bytes, requested with Le = 0x00.
     */
    public static final int MAX_SHORT_APDU_RESPONSE_LENGTH = 256;
    public static final int SW1SW2_SIZE = 2;

    /**
     * The header is CLA, INS, P1, P2.
     */
    private final static int HEADER_SIZE = 4;
    private final static int LC_SIZE = 1;
    private final static int LE_SIZE = 1;

    /**
     * Значения байта INS для коротких APDU.
     */
    public static enum Ins
    {
        GET_RESPONSE(0xC0), GET_DATA(0xCA), PUT_DATA(0xDA);

        private final int mValue;

        Ins(int value)
        {
            mValue = value;
        }

        public byte get()
        {
            return (byte) mValue;
        }

        public int getInt()
        {
            return mValue;
        }
    }

    private final ByteBuffer mData;

    /**
     * Создаёт короткую команду для карт стандарта T=0 вида CLA INS P1 P2 P3.
     * <p>
     * Используется при отсутствии данных команды.
     */
    public static Apdu t0(int cla, int ins, int p1, int p2)
    {
        // The total size is 5 because the T=0 header always carries P3.
        final ByteBuffer apduBuffer = ByteBuffer.allocate(HEADER_SIZE + LC_SIZE);

        apduBuffer.put((byte) cla)
                .put((byte) ins)
                .put((byte) p1)
                .put((byte) p2)
                .put((byte) 0 /* P3 = 0 */);

        return new Apdu(apduBuffer);
    }

    /**
     * Создаёт короткую команду для карт стандарта T=0/T=1 вида CLA INS P1 P2 Lc Data.
     * <p>
     * Используется при наличии данных команды, для Lc используется только 1 байт.
     */
    public static Apdu t0t1(int cla, int ins, int p1, int p2, final byte[] data)
    {
        // Data over 255 bytes is rejected before its length is cast into the single Lc byte, where
        // 256 would wrap to 0.
        checkDataSize(data);
        final ByteBuffer apduBuffer = ByteBuffer.allocate(HEADER_SIZE + LC_SIZE + data.length);

        apduBuffer.put((byte) cla)
                .put((byte) ins)
                .put((byte) p1)
                .put((byte) p2)
                .put((byte) data.length /* Lc */)
                .put(data);

        return new Apdu(apduBuffer);
    }

    /**
     * Создаёт короткую команду для карт стандарта T=1 вида CLA INS P1 P2.
     * <p>
     * Используется при отсутствии данных команды.
     */
    public static Apdu t1(int cla, int ins, int p1, int p2)
    {
        final ByteBuffer apduBuffer = ByteBuffer.allocate(HEADER_SIZE);

        apduBuffer.put((byte) cla)
                .put((byte) ins)
                .put((byte) p1)
                .put((byte) p2);

        return new Apdu(apduBuffer);
    }

    /**
     * Создаёт короткую команду для карт стандарта T=1 вида CLA INS P1 P2 Lc Data Le.
     * <p>
     * Используется при наличии данных команды, для Lc используется только 1 байт.
     */
    public static Apdu t1(int cla, int ins, int p1, int p2, final byte[] data, int le)
    {
        checkDataSize(data);
        // Example: 10 data bytes give 4 + 1 + 10 + 1 = 16 bytes.
        final ByteBuffer apduBuffer = ByteBuffer.allocate(HEADER_SIZE + LC_SIZE + data.length + LE_SIZE);
        apduBuffer.put((byte) cla)
                .put((byte) ins)
                .put((byte) p1)
                .put((byte) p2)
                .put((byte) data.length)
                .put(data)
                .put((byte) le);

        return new Apdu(apduBuffer);
    }

    /**
     * Создаёт короткую команду для карт стандарта T=0/T=1 вида CLA INS P1 P2 Le.
     * <p>
     * Используется при отсутствии данных команды.
     */
    public static Apdu t0t1(int cla, int ins, int p1, int p2, int le)
    {
        final ByteBuffer apduBuffer = ByteBuffer.allocate(HEADER_SIZE + LE_SIZE);

        // Only the low byte of le is sent, so 256 becomes 0x00, the short-APDU code for 256.
        apduBuffer.put((byte) cla)
                .put((byte) ins)
                .put((byte) p1)
                .put((byte) p2)
                .put((byte) le);

        return new Apdu(apduBuffer);
    }

    /**
     * Создаёт APDU из предоставленного байтового буфера. Никакие действия с предоставленным буфером выполняться не
     * будут.
     */
    public static Apdu wrap(ByteBuffer buffer)
    {
        // The Apdu shares content with the buffer, so later writes to it change the command. Only
        // the view's position is reset to 0; the limit is kept.
        return new Apdu(buffer);
    }

    /**
     * Возвращает представление APDU в виде байтового буфера, доступного только для чтения.
     */
    public ByteBuffer asByteBuffer()
    {
        // A duplicate of a read-only buffer is itself read-only and has its own position, so
        // callers cannot move mData.
        return mData.duplicate();
    }

    /**
     * Возвращает представление APDU в виде байтового массива.
     */
    public byte[] asBytes()
    {
        // get advances mData to its limit, so the position is reset to 0 right after; without
        // that, a second call would return an empty array. The cast to Buffer keeps the call
        // linking on Java 8 runtimes, where ByteBuffer has no position(int) override.
        byte[] result = new byte[mData.remaining()];
        ((Buffer) mData.get(result)).position(0);
        return result;
    }

    private Apdu(ByteBuffer apduBuffer)
    {
        // The view copies the source position, which the factory methods leave at the end after
        // their puts. Resetting it to 0 makes the whole command remaining, and the limit stays.
        mData = apduBuffer.asReadOnlyBuffer();
        ((Buffer) mData).position(0);
    }

    private static void checkDataSize(final byte[] data)
    {
        // 255 is the largest length that one Lc byte can hold.
        if (data.length > MAX_SHORT_APDU_COMMAND_LENGTH)
        {
            throw new IllegalArgumentException(
                    "Data cannot fit into short apdu, data size: " + data.length);
        }
    }

    // CHECKSTYLE_ON: MagicNumber
}
