/*
 * Parses a card interface profile from a byte buffer into an immutable Cip. A Cip holds a version
 * byte, an issuer ID, a physical layer ID, nested SPI and data link parameter objects, and
 * historical bytes. Cip.Companion.parse reads the buffer in order, using CipKt helpers for
 * length-preceded fields, and hands the physical and data link slices to the nested classes' own
 * Companion.parse methods. All constructors are private and are called only from these parse
 * methods. A size or layer ID outside the allowed values makes parsing throw
 * IllegalArgumentException.
 */
package ru.ralvitor.rtcore.spi.tpdut1ex;

import androidx.annotation.NonNull;

import app.locks.HexByteFormatter;

import java.nio.ByteBuffer;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Reflection;

import util.ByteBuffersKt;

/**
 * This class represents card interface profile (CIP).
 */
@SuppressWarnings("WeakerAccess")
final public class Cip {

    /**
     * Protocol version represented by a single byte.
     */
    private final int protocolVersion;

    /**
     * Issuer ID. Can be either 3 or 4 bytes long.
     */
    @NonNull private final byte[] issuerId;

    /**
     * Identifies the physical layer.
     */
    private final int physicalLayerId;

    /**
     * Parameters for the physical layer. For now only SPI parameters are supported.
     */
    @NonNull
    private final PhysicalLayerParameters physicalLayerParams;

    /**
     * Data layer parameters. This data layer corresponds to TPDU-T1-EX.
     */
    @NonNull
    private final DataLinkLayerParameters dataLayerParams;

    /**
     * Historical bytes field. Has maximum size of 32.
     */
    @NonNull
    private final byte[] historicalBytes;

    /**
     * Contains parameters for the physical layer. For now it contains only the SPI parameters.
     */
    public static final class PhysicalLayerParameters {

        /**
         * Single shared instance through which callers reach parse, for example
         * PhysicalLayerParameters.Companion.parse(buffer).
         */
        public static final Companion Companion = new Companion();

        @Override
        @NonNull
        public String toString() {
            // Prints the Kotlin qualified class name followed by every field. configuration prints
            // as a signed byte, so 0xF0 shows as -16.
            return Reflection.getOrCreateKotlinClass(PhysicalLayerParameters.class).getQualifiedName() + "(" +
                    "configuration=" + configuration + ", " +
                    "pwtMillis=" + pwtMillis + ", " +
                    "mcfKHz=" + mcfKHz + ", " +
                    "pstMillis=" + pstMillis + ", " +
                    "mpotMultiplier=" + mpotMultiplier + ", " +
                    "segtMicros=" + segtMicros + ", " +
                    "seal=" + seal + ", " +
                    "wutMicros=" + wutMicros +
                    ")";
        }

        /**
         * Kept as a raw signed byte, unlike the other fields, which parse widens to unsigned ints.
         */
        private final byte configuration;

        /**
         * pwtMillis, pstMillis and mpotMultiplier come from single bytes and range from 0 to 255;
         * the remaining int fields come from two bytes and range from 0 to 65535.
         */
        private final int pwtMillis;

        private final int mcfKHz;

        private final int pstMillis;

        private final int mpotMultiplier;

        private final int segtMicros;

        private final int seal;

        private final int wutMicros;

        private PhysicalLayerParameters(
                byte configuration,
                int pwtMillis,
                int mcfKHz,
                int pstMillis,
                int mpotMultiplier,
                int segtMicros,
                int seal,
                int wutMicros
        ) {
            this.configuration = configuration;
            this.pwtMillis = pwtMillis;
            this.mcfKHz = mcfKHz;
            this.pstMillis = pstMillis;
            this.mpotMultiplier = mpotMultiplier;
            this.segtMicros = segtMicros;
            this.seal = seal;
            this.wutMicros = wutMicros;
        }

        public byte getConfiguration() {
            return configuration;
        }

        public int getMcfKHz() {
            return mcfKHz;
        }

        public int getMpotMultiplier() {
            return mpotMultiplier;
        }

        public int getPstMillis() {
            return pstMillis;
        }

        public int getPwtMillis() {
            return pwtMillis;
        }

        public int getSeal() {
            return seal;
        }

        public int getSegtMicros() {
            return segtMicros;
        }

        public int getWutMicros() {
            return wutMicros;
        }

        public static final class Companion {

            private Companion() {
            }

            /**
             * Creates {@code PhysicalLayerParameters} from the given buffer.
             * @param buffer {@code ByteBuffer} representing physical layer parameters
             * @return Parsed {@code PhysicalLayerParameters}
             */
            @NonNull
            public PhysicalLayerParameters parse(@NonNull ByteBuffer buffer) {
                // Reads a fixed 12-byte layout from the start of the buffer: configuration at
                // offset 0, pwt at 1, mcf at 2-3, pst at 4, mpot at 5, segt at 6-7, seal at 8-9
                // and wut at 10-11. Fewer than 12 remaining bytes throw BufferUnderflowException,
                // and nothing past offset 11 is read.
                ByteBuffer parametersBuffer = ByteBuffersKt.toReadOnly(buffer);

                byte configuration = parametersBuffer.get();
                // Masking removes sign extension: byte 0xC8 reads as -56 and becomes 200.
                int pwtMillis = parametersBuffer.get() & 0xFF;
                // The same applies to two-byte fields: 0xFFFF reads as -1 and becomes 65535.
                int mcfKHz = parametersBuffer.getShort() & 0xFFFF;
                int pstMillis = parametersBuffer.get() & 0xFF;
                int mpotMultiplier = parametersBuffer.get() & 0xFF;
                int segtMicros = parametersBuffer.getShort() & 0xFFFF;
                int seal = parametersBuffer.getShort() & 0xFFFF;
                int wutMicros = parametersBuffer.getShort() & 0xFFFF;

                return new PhysicalLayerParameters(configuration, pwtMillis, mcfKHz, pstMillis,
                        mpotMultiplier, segtMicros, seal, wutMicros);
            }
        }
    }

    /**
     * Contains the data layer parameters. This data layer corresponds to TPDU-T1-EX.
     */
    public static final class DataLinkLayerParameters {

        public static final Companion Companion = new Companion();

        @Override
        @NonNull
        public String toString() {
            return Reflection.getOrCreateKotlinClass(DataLinkLayerParameters.class).getQualifiedName() + "(" +
                    "bwtMillis=" + bwtMillis + ", " +
                    "ifsc=" + ifsc +
                    ")";
        }

        /**
         * Both fields come from two-byte unsigned values, 0 to 65535.
         */
        private final int bwtMillis;

        private final int ifsc;

        private DataLinkLayerParameters(
                int bwtMillis,
                int ifsc
        ) {
            this.bwtMillis = bwtMillis;
            this.ifsc = ifsc;
        }

        public int getBwtMillis() {
            return bwtMillis;
        }

        public int getIfsc() {
            return ifsc;
        }

        public static final class Companion {

            private Companion() {
            }

            /**
             * Creates {@code DataLinkLayerParameters} from the given buffer.
             * @param buffer {@code ByteBuffer} representing data link layer parameters
             * @return Parsed {@code DataLinkLayerParameters}
             */
            @NonNull
            public DataLinkLayerParameters parse(@NonNull ByteBuffer buffer) {
                // Reads two two-byte values, bwt and then ifsc, from the start of the buffer. At
                // least 4 bytes must remain or BufferUnderflowException is thrown.
                ByteBuffer parametersBuffer = ByteBuffersKt.toReadOnly(buffer);

                int bwtMillis = parametersBuffer.getShort() & 0xFFFF;
                int ifsc = parametersBuffer.getShort() & 0xFFFF;

                return new DataLinkLayerParameters(bwtMillis, ifsc);
            }
        }
    }

    @Override
    @NonNull
    public String toString() {
        return Reflection.getOrCreateKotlinClass(Cip.class).getQualifiedName() + "(" +
                "protocolVersion=" + protocolVersion + ", " +
                "issuerId=" + (issuerId.length == 0 ? "<none>" : ArraysKt.joinToString(issuerId, " ", "", "", -1, "...", HexByteFormatter.FORMATTER)) + ", " +
                "physicalLayerId=" + physicalLayerId + ", " + System.lineSeparator() +
                "physicalLayerParams=" + physicalLayerParams + ", " + System.lineSeparator() +
                "dataLayerParams=" + dataLayerParams + ", " + System.lineSeparator() +
                "historicalBytes=" + (historicalBytes.length != 0 ? ArraysKt.joinToString(historicalBytes, " ", "", "", -1, "...", HexByteFormatter.FORMATTER) : "<none>") +
                ")";
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    @NonNull
    public byte[] getIssuerId() {
        // Returns the stored array itself rather than a copy, so a caller's writes change this
        // Cip.
        return issuerId;
    }

    public int getPhysicalLayerId() {
        return physicalLayerId;
    }

    @NonNull
    public PhysicalLayerParameters getPhysicalLayerParams() {
        return physicalLayerParams;
    }

    @NonNull
    public DataLinkLayerParameters getDataLayerParams() {
        return dataLayerParams;
    }

    @NonNull
    public byte[] getHistoricalBytes() {
        // Also returns the stored array rather than a copy.
        return historicalBytes;
    }

    @SuppressWarnings("PrivateInnerClass")
    public static final class Companion {

        /**
         * Private, so Cip.Companion is the only instance.
         */
        private Companion() {
        }

        /**
         * Creates {@code Cip} from the given buffer.
         * @param buffer {@code ByteBuffer} representing parsed CIP
         * @return Parsed {@code Cip}
         */
        @NonNull
        public Cip parse(@NonNull ByteBuffer buffer) {
            // The size check uses the bytes remaining in this buffer. The caller must therefore
            // position it at the first CIP byte and limit it to the CIP's end, because trailing
            // data counts toward the limit.
            ByteBuffer cipBuffer = ByteBuffersKt.toReadOnly(buffer);

            // Example: 65 remaining bytes throw, 64 pass.
            if (cipBuffer.remaining() > CipKt.MAX_CIP_SIZE) {
                throw new IllegalArgumentException("CIP cannot be greater than " +
                        CipKt.MAX_CIP_SIZE + ", got " + cipBuffer.remaining());
            }

            // Offset 0 is the protocol version, read as unsigned 0 to 255.
            int protocolVersion = cipBuffer.get() & 0xFF;
            // Next come a length byte and that many issuer ID bytes; a length larger than what
            // remains throws BufferUnderflowException.
            byte[] issuerId = CipKt.getLengthPrecededByteArray(cipBuffer);

            boolean isIssuerIdLengthCorrect = false;
            // The length is accepted only if it matches an entry of ISSUER_ID_LENGTHS, which holds
            // 3 and 4.
            for (int possibleIssuerIdLength : CipKt.getISSUER_ID_LENGTHS()) {
                if (issuerId.length == possibleIssuerIdLength) {
                    isIssuerIdLengthCorrect = true;
                    break;
                }
            }
            if (!isIssuerIdLengthCorrect) {
                // Builds the allowed lengths as a comma-separated list, giving a message such as
                // "Issuer ID size is 5, but can be 3, 4".
                StringBuilder possibleLengths = new StringBuilder();
                int count = 0;
                for (int possibleIssuerIdLength : CipKt.getISSUER_ID_LENGTHS()) {
                    if (++count > 1) {
                        possibleLengths.append(", ");
                    }
                    possibleLengths.append(possibleIssuerIdLength);
                }
                throw new IllegalArgumentException("Issuer ID size is " +
                        issuerId.length + ", but can be " + possibleLengths);
            }

            // The layer ID must be 1, the same value as CipKt.SPI_PHYSICAL_LAYER_ID. Any other
            // value, including I2C_PHYSICAL_LAYER_ID (2), is rejected.
            int layerId = cipBuffer.get() & 0xFF;
            if (layerId != 1) {
                throw new IllegalArgumentException(
                        "Only SPI can be the Physical Layer, got layer ID: " + layerId);
            }

            // Each parameter block is length-preceded. sliceSkipLengthPreceded gives the nested
            // parser a slice at the block's first byte and moves cipBuffer past the declared
            // length, so the next field is read from the right place however many bytes the nested
            // parser reads.
            PhysicalLayerParameters physicalLayerParameters =
                    PhysicalLayerParameters.Companion.parse(CipKt.sliceSkipLengthPreceded(cipBuffer));
            DataLinkLayerParameters dataLinkLayerParameters =
                    DataLinkLayerParameters.Companion.parse(CipKt.sliceSkipLengthPreceded(cipBuffer));
            // Historical bytes are the last length-preceded field; any bytes after them are not
            // examined.
            byte[] historicalBytes = CipKt.getLengthPrecededByteArray(cipBuffer);
            // A length byte can declare up to 255, so the 32-byte limit is checked here, after
            // reading.
            if (historicalBytes.length > CipKt.HISTORICAL_BYTES_MAX_LENGTH) {
                throw new IllegalArgumentException("Historical bytes cannot be longer than " +
                        CipKt.HISTORICAL_BYTES_MAX_LENGTH + ", got " + historicalBytes.length);
            }

            // layerId becomes physicalLayerId and, having passed the check above, is 1 for every
            // parsed Cip.
            return new Cip(protocolVersion, issuerId, layerId, physicalLayerParameters,
                    dataLinkLayerParameters, historicalBytes);
        }
    }

    private Cip(
            int protocolVersion,
            @NonNull byte[] issuerId,
            int physicalLayerId,
            @NonNull PhysicalLayerParameters physicalLayerParams,
            @NonNull DataLinkLayerParameters dataLayerParams,
            @NonNull byte[] historicalBytes
    ) {
        this.protocolVersion = protocolVersion;
        this.issuerId = issuerId;
        this.physicalLayerId = physicalLayerId;
        this.physicalLayerParams = physicalLayerParams;
        this.dataLayerParams = dataLayerParams;
        this.historicalBytes = historicalBytes;
    }

    /**
     * Shared entry point: callers parse with Cip.Companion.parse(buffer).
     */
    public static final Companion Companion = new Cip.Companion();
}
