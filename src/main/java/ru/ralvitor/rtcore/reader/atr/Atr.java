package ru.ralvitor.rtcore.reader.atr;

import text.FormatUtils;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

import bytes.BufferUtils;

import r.Q_2;

/**
 * Класс, содержащий информацию, закодированную в ATR.
 */
public class Atr
{
    /**
     * Only these two TS values are accepted; any other first byte makes parse throw.
     */
    private final static byte DIRECT_CONVENTION = 0x3B;
    private final static byte INVERSE_CONVENTION = 0x3F;

    /**
     * Returned by getIfsc when no matching T=1 TD byte is found.
     */
    public final static byte DEFAULT_IFSC = 32;

    /**
     * TS and T0 are mandatory, so any ATR shorter than two bytes is rejected.
     */
    private final static int TS_T0_SIZE = 2;
    /**
     * TCK is optional, so parse accepts the ATR with or without this trailing byte.
     */
    private final static int TCK_SIZE = 1;

    /**
     * This is a read-only view that still shares content with the buffer given to parse, so later
     * writes to that buffer show through here.
     */
    private final ByteBuffer mRawAtr;

    private final Q_2 mInterfaceTA;
    private final Q_2 mInterfaceTB;
    private final Q_2 mInterfaceTC;
    private final Q_2 mInterfaceTD;
    private final byte[] mHistoricalBytes;

    private Atr(Q_2 interfaceTA, Q_2 interfaceTB, Q_2 interfaceTC, Q_2 interfaceTD,
                byte[] historicalBytes, ByteBuffer rawAtr)
    {
        // Every holder must be non-null. A null rawAtr fails on asReadOnlyBuffer with
        // NullPointerException.
        mInterfaceTA = Objects.requireNonNull(interfaceTA);
        mInterfaceTB = Objects.requireNonNull(interfaceTB);
        mInterfaceTC = Objects.requireNonNull(interfaceTC);
        mInterfaceTD = Objects.requireNonNull(interfaceTD);
        mHistoricalBytes = Objects.requireNonNull(historicalBytes);
        mRawAtr = rawAtr.asReadOnlyBuffer();
    }

    /**
     * Парсит ATR согласно стандарту ISO7816-3.
     *
     * <p>Интерфейсные байты TAi, TBi, TCi, TDi сохраняются по их номеру i, затем читаются исторические байты.
     * Допускается наличие или отсутствие байта TCK в конце.
     *
     * @param rawAtr набор байтов, содержащий ATR
     * @return {@link Atr}, содержащий информацию, закодированную в ATR
     * @throws AtrParsingException если данный ATR некорректен
     */
    public static Atr parse(ByteBuffer rawAtr)
    {
        // The limit serves as the ATR length, and all reads use absolute indexes from 0, so the
        // buffer position is neither used nor moved.
        if (rawAtr.limit() < TS_T0_SIZE)
        {
            throw new AtrParsingException("No TS, T0 bytes");
        }

        byte TS = rawAtr.get(0);
        //TS определяет соглашение о кодировании (прямое или обратное)
        if (TS != DIRECT_CONVENTION && TS != INVERSE_CONVENTION)
        {
            throw new AtrParsingException(FormatUtils.withValue(TS, "Unexpected TS byte value "));
        }

        byte T0 = rawAtr.get(1); //Формат T0:        | Y(1)(4b) | K (4b)                 |
        // Example: T0 = 0x9F gives K = 15 historical bytes and Y1 = 9, meaning TA1 and TD1 follow.
        int historicalLength = (T0 & 0x0F); //K (4b)    определяет количество исторических байтов (0 - 15)
        byte Y1 = (byte) ((T0 & 0xF0) >> 4); //Y(1) (4b) определяет наличие TAi, TBi, TCi, TDi для i = 1

        // The group number i starts at 1 and rises by one after each TDi.
        int i = 1; //Следующий параметр имеет номер 1
        // Interface bytes start right after TS and T0, at index 2.
        int nextByteIndex = TS_T0_SIZE;
        Q_2 interfaceTA = new Q_2(0);
        Q_2 interfaceTB = new Q_2(0);
        Q_2 interfaceTC = new Q_2(0);
        Q_2 interfaceTD = new Q_2(0);
        // Each pass consumes one group in the fixed order TAi, TBi, TCi, TDi. Reordering the
        // blocks would misassign every byte.
        while (nextByteIndex < rawAtr.limit()) //Проходимся по всем присутствующим интерфейсным байтам
        {
            if (nextByteIndex + Integer.bitCount(Y1 & 0x0F) > rawAtr.limit())
            {
                throw new AtrParsingException("Interface bytes are out of range");
            }

            //Бит 1 Yi указывает на наличие TAi
            if ((Y1 & 0x01) != 0)
            {
                interfaceTA.a(i, rawAtr.get(nextByteIndex));
                ++nextByteIndex;
            }

            //Бит 2 Yi указывает на наличие TBi
            if ((Y1 & 0x02) != 0)
            {
                interfaceTB.a(i, rawAtr.get(nextByteIndex));
                ++nextByteIndex;
            }

            //Бит 3 Yi указывает на наличие TCi
            if ((Y1 & 0x04) != 0)
            {
                interfaceTC.a(i, rawAtr.get(nextByteIndex));
                ++nextByteIndex;
            }

            //Бит 4 Yi указывает на наличие TDi
            if ((Y1 & 0x08) == 0)
            {
                // A missing TDi ends the interface bytes; what follows is historical bytes and
                // possibly TCK.
                break;
            }

            byte TDi = rawAtr.get(nextByteIndex);
            interfaceTD.a(i, TDi);
            ++nextByteIndex;

            // Example: TD1 = 0x81 gives Y2 = 8, so only TD2 follows in group 2, and its low nibble
            // 1 names T=1.
            Y1 = (byte) ((TDi & 0xF0) >> 4); //Старшие 4 бита TDi несут следующий (i+1) bit map

            ++i;
        }

        //Далее лежат исторические байты и, возможно, TCK. Необходимо проверить, что они не вылезают за пределы raw_atr
        if (nextByteIndex + historicalLength != rawAtr.limit()
            && nextByteIndex + historicalLength != rawAtr.limit() - TCK_SIZE)
        {
            // Example: interface bytes ending at index 4 with K = 15 need a limit of exactly 19,
            // or 20 with TCK. TCK is only counted, never read.
            throw new AtrParsingException(
                FormatUtils.withValue(nextByteIndex + historicalLength, "ATR length is out of range: "));
        }

        // K = 0 yields an empty array, never null.
        byte[] historicalBytes = new byte[historicalLength];
        for (int j = 0; j < historicalBytes.length; ++j)
        {
            historicalBytes[j] = rawAtr.get(nextByteIndex + j);
        }

        // The stored raw ATR keeps every byte up to the limit, TCK included.
        return new Atr(interfaceTA, interfaceTB, interfaceTC, interfaceTD, historicalBytes, rawAtr);
    }

    /**
     * The same reference counts as equal and exactly one null as unequal. Otherwise the entry
     * counts and every entry must match.
     */
    private static boolean sparseArraysEquals(Q_2 array1, Q_2 array2)
    {
        if (array1 == array2)
        {
            return true;
        }

        if (array1 == null || array2 == null)
        {
            return false;
        }

        int n = array1.h();
        if (array2.h() != n)
        {
            return false;
        }

        for (int i = 0; i < n; i++)
        {
            if (array1.f(i) != array2.f(i))
            {
                return false;
            }

            if (!Objects.equals(array2.i(i), array1.i(i)))
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        Atr atr = (Atr) o;

        if (!sparseArraysEquals(mInterfaceTA, atr.mInterfaceTA) || !sparseArraysEquals(mInterfaceTB, atr.mInterfaceTB)
            || !sparseArraysEquals(mInterfaceTC, atr.mInterfaceTC)
            || !sparseArraysEquals(mInterfaceTD, atr.mInterfaceTD))
        {
            return false;
        }
        if (!Arrays.equals(mHistoricalBytes, atr.mHistoricalBytes))
        {
            return false;
        }

        // ByteBuffer.equals compares only the bytes between each view's position and limit.
        return Objects.equals(mRawAtr, atr.mRawAtr);
    }

    public byte getFirstOfferedProtocol()
    {
        //Младшие 4 бита TD1 содержат первый предлагаемый протокол; при отсутствии TD1 это T=0
        return (byte) (((Byte) mInterfaceTD.e(1, (byte) 0)) & 0xF);
    }

    /**
     * Возвращает IFSC для протокола T=1, указанный в ATR.
     *
     * <p>Если IFSC не указан, возвращает {@link #DEFAULT_IFSC}.
     */
    public byte getIfsc()
    {
        // The first TD byte that passes the test decides, and later T=1 entries are ignored.
        for (int i = 0; i < mInterfaceTD.h(); ++i)
        {
            if ((((Byte) mInterfaceTD.i(i)) & 0xF) == 1 && mInterfaceTD.f(i) >= 2) //TDi указывает T=1 при i >= 2
            {
                //IFSC содержится в TA(i + 1)
                return (Byte) mInterfaceTA.e(mInterfaceTD.f(i) + 1, DEFAULT_IFSC);
            }
        }

        return DEFAULT_IFSC;
    }

    public ByteBuffer getRawAtr()
    {
        // Each call returns a fresh read-only view, so a caller moving its position leaves the
        // stored buffer untouched.
        return mRawAtr.asReadOnlyBuffer();
    }

    /**
     * Optional.ofNullable turns a null from the holder into an empty Optional instead of throwing.
     */
    public Optional<Byte> getTA(int i)
    {
        return Optional.ofNullable((Byte) mInterfaceTA.d(i));
    }

    public Optional<Byte> getTB(int i)
    {
        return Optional.ofNullable((Byte) mInterfaceTB.d(i));
    }

    public Optional<Byte> getTC(int i)
    {
        return Optional.ofNullable((Byte) mInterfaceTC.d(i));
    }

    public Optional<Byte> getTD(int i)
    {
        return Optional.ofNullable((Byte) mInterfaceTD.d(i));
    }

    @Override
    public int hashCode()
    {
        // Objects.hash on the array would use its identity hash, so the historical bytes are
        // hashed by content separately.
        int result = Objects.hash(mInterfaceTA, mInterfaceTB, mInterfaceTC, mInterfaceTD, mRawAtr);
        result = 31 * result + Arrays.hashCode(mHistoricalBytes);
        return result;
    }

    /**
     * Возвращает true, если исторические байты ATR совпадают с одним из известных типов токенов, иначе false.
     */
    public boolean isRalvitorAtr()
    {
        // Only historical bytes are compared; interface bytes and TCK play no part.
        for (AtrTokenType token : AtrTokenType.values())
        {
            if (Arrays.equals(token.getHistoricalAtr(), mHistoricalBytes))
            {
                return true;
            }
        }
        return false;
    }

    private boolean isSupportDeclaredForT(int protocolType)
    {
        for (int i = 0; i < mInterfaceTD.h(); ++i)
        {
            // Only the low nibble of each TD value is checked, so the upper bits never affect the
            // match.
            if ((((Byte) mInterfaceTD.i(i)) & 0xF) == protocolType)
            {
                return true;
            }
        }

        return false;
    }

    public boolean isSupportDeclaredForT0()
    {
        return isSupportDeclaredForT(0);
    }

    public boolean isSupportDeclaredForT1()
    {
        return isSupportDeclaredForT(1);
    }

    @Override
    public String toString()
    {
        // Formatting a fresh view keeps the stored buffer's position unchanged.
        return getClass().getSimpleName() + ": " + BufferUtils.format(getRawAtr());
    }

    /**
     * Исключение, выбрасываемое {@link #parse(ByteBuffer)} в случае, когда ATR некорректен.
     */
    public static class AtrParsingException extends RuntimeException
    {
        /**
         * This exception is unchecked, so callers of parse are not forced to catch it.
         */
        public AtrParsingException(String message)
        {
            super(message);
        }
    }
}
