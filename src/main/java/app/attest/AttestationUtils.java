/*
 * Produces and reads the unpadded Base64 text used for attestation values, and builds a CBOR COSE
 * key. computeApkKeyHash hashes the first APK signer with SHA-256 and passes the digest to
 * encodeBase64, so its result is a fixed prefix followed by unpadded Base64. decodeBase64 and
 * encodeBase64 both start from Base64Codec.PRESET and force its padding to ABSENT while keeping
 * its alphabet and MIME settings. They then work byte by byte against the Base64Tables lookups.
 * toCoseKey slices two 32-byte coordinates out of a raw key and passes a label-to-value map to
 * CborEncoder.
 */
package app.attest;

import text.FormatUtils;

import checks.Bounds;

import encoding.Base64Codec;
import encoding.Base64Tables;
import encoding.Padding;

import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;

import cbor.CborEncoder;

import android.content.pm.PackageInfo;

/**
 * Helpers for APK key hashes, unpadded Base64 and COSE keys.
 */
public abstract class AttestationUtils {

    public static final byte[] seedBytes = new byte[16];

    /**
     * Uses only the first entry of getApkContentsSigners, so a package with several signers is
     * keyed by that one alone. An empty signer array makes the [0] access throw.
     */
    public static String computeApkKeyHash(PackageInfo packageInfo) throws NoSuchAlgorithmException {
        // Get the APK signers
        Signature[] apkContentsSigners = ((SigningInfo) packageInfo.signingInfo).getApkContentsSigners();

        // Use first signer
        byte[] signatureBytes = apkContentsSigners[0].toByteArray();

        byte[] hash = MessageDigest.getInstance("SHA-256").digest(signatureBytes);
        // A SHA-256 digest is 32 bytes. Ten full 3-byte groups give 40 symbols and the 2 leftover
        // bytes give 3 more, so the part after the prefix is 43 characters with no '='.
        return "android:apk-key-hash:" + encodeBase64(hash);
    }

    public static byte[] decodeBase64(final String data) {
        Base64Codec codec = Base64Codec.PRESET;
        Padding absent = Padding.ABSENT;
        // The codec is rebuilt with padding ABSENT whenever the preset says otherwise, so every
        // check below runs with padding == absent. A pad character after two or three symbols is
        // therefore rejected.
        if (codec.padding != absent) {
            boolean alternateAlphabet = codec.alternateAlphabet;
            boolean mime = codec.mime;
            codec = new Base64Codec(alternateAlphabet, mime, absent);
        }
        Padding padding = codec.padding;
        boolean mime = codec.mime;
        int length = data.length();
        Bounds.checkRange(length, data.length());
        String part = data.substring(0, length);
        byte[] source = part.getBytes(Charsets.UTF_8);
        int sourceLength = source.length;
        Bounds.checkRange(sourceLength, source.length);

        int decodedSize;
        // Empty input decodes to an empty array. A single symbol holds only 6 bits, less than one
        // byte, so it is rejected before sizing.
        if (sourceLength == 0) {
            decodedSize = 0;
        } else {
            if (sourceLength == 1) {
                String message = FormatUtils.withValue(sourceLength,
                        "Input should have at least 2 symbols for Base64 decoding, startIndex: 0, endIndex: ");
                throw new IllegalArgumentException(message);
            }
            int symbolCount;
            // In MIME mode each byte with a negative table value is left out of the count. The
            // first -2, the value the main loop treats as a pad, also drops every byte after it.
            if (mime) {
                symbolCount = sourceLength;
                for (int index = 0; index < sourceLength; index++) {
                    int value = Base64Tables.DECODE_TABLE[source[index] & 0xff];
                    if (value < 0) {
                        if (value == -2) {
                            symbolCount -= sourceLength - index;
                            break;
                        }
                        symbolCount--;
                    }
                }
            } else if (source[sourceLength - 1] == '=') {
                // Without MIME, only one or two trailing '=' are trimmed from the count. An '='
                // anywhere else is left for the main loop to report.
                symbolCount = sourceLength - 1;
                if (source[sourceLength - 2] == '=') {
                    symbolCount = sourceLength - 2;
                }
            } else {
                symbolCount = sourceLength;
            }
            // Each symbol carries 6 bits and a partial byte is dropped: 4 symbols give 24/8 = 3
            // bytes, 3 give 18/8 = 2, and 2 give 12/8 = 1. The long product keeps very long input
            // from overflowing int.
            decodedSize = (int) ((long) symbolCount * 6 / 8);
        }

        byte[] result = new byte[decodedSize];
        int[] table;
        if (codec.alternateAlphabet) {
            table = Base64Tables.ALT_DECODE_TABLE;
        } else {
            table = Base64Tables.DECODE_TABLE;
        }
        int index = 0;
        int bits = 0;
        int out = 0;
        // Bit offset of the pending symbol; -8 means the input is at a 4-symbol boundary
        int state = -8;
        boolean padded;
        while (true) {
            if (index >= sourceLength) {
                padded = false;
                break;
            }
            // Fast path: at a 4-symbol boundary with at least four bytes left, a whole quad is
            // decoded at once into 3 bytes.
            if (state == -8) {
                int last = index + 3;
                if (last < sourceLength) {
                    int first = table[source[index] & 0xff];
                    int second = table[source[index + 1] & 0xff];
                    int third = table[source[index + 2] & 0xff];
                    int quad = third << 6 | (first << 18 | second << 12) | table[source[last] & 0xff];
                    // A negative table value shifted or ORed in makes quad negative, so quad >= 0
                    // means all four symbols were valid. Otherwise control falls through to the
                    // one-symbol path at the same index, which skips the byte or reports it.
                    if (quad >= 0) {
                        result[out] = (byte) (quad >> 16);
                        result[out + 1] = (byte) (quad >> 8);
                        result[out + 2] = (byte) quad;
                        out += 3;
                        index += 4;
                        continue;
                    }
                }
            }
            int symbol = source[index] & 0xff;
            int value = table[symbol];
            if (value >= 0) {
                index++;
                bits = bits << 6 | value;
                // The slow path cycles state through -8, -2, -4, -6 and back to -8. From -8 the
                // first symbol only sets state to -2 (shift -2). The second gives shift 4, writes
                // bits>>>4 and keeps 4 low bits. The third gives shift 2 and keeps 2 bits, and the
                // fourth gives shift 0 and clears bits.
                int shift = state + 6;
                if (shift >= 0) {
                    result[out] = (byte) (bits >>> shift);
                    bits &= (1 << shift) - 1;
                    state -= 2;
                    out++;
                } else {
                    state = shift;
                }
                continue;
            }
            // Negative values other than -2 are skipped in MIME mode and are fatal otherwise. The
            // message shows the byte both as a char and as its octal code.
            if (value != -2) {
                if (mime) {
                    index++;
                    continue;
                }
                CharsKt.checkRadix(8);
                String octal = Integer.toString(symbol, 8);
                String message = "Invalid symbol '" + (char) symbol + "'(" + octal + ") at index " + index;
                throw new IllegalArgumentException(message);
            }
            // A pad right at a 4-symbol boundary, index 0 included, has no partial unit to finish.
            if (state == -8) {
                String message = FormatUtils.withValue(index, "Redundant pad character at index ");
                throw new IllegalArgumentException(message);
            }
            // State -6 (three symbols) needs one '=' and state -4 (two symbols) needs two, with
            // MIME-skippable bytes allowed between them. Because padding is forced to ABSENT, both
            // branches throw before reaching that.
            if (state != -6) {
                if (state == -4) {
                    if (padding == absent) {
                        String message = FormatUtils.withValue(index,
                                "The padding option is set to ABSENT, but the input has a pad character at index ");
                        throw new IllegalArgumentException(message);
                    }
                    index++;
                    if (mime) {
                        for (; index < sourceLength; index++) {
                            if (Base64Tables.DECODE_TABLE[source[index] & 0xff] != -1) {
                                break;
                            }
                        }
                    }
                    if (index == sourceLength || source[index] != '=') {
                        String message = FormatUtils.withValue(index, "Missing one pad character at index ");
                        throw new IllegalArgumentException(message);
                    }
                    index++;
                } else {
                    // State -2 means one lone symbol. The pad is consumed here, and the check
                    // after the loop reports too few bits.
                    if (state != -2) {
                        throw new IllegalStateException("Unreachable");
                    }
                    index++;
                }
            } else {
                if (padding == absent) {
                    String message = FormatUtils.withValue(index,
                            "The padding option is set to ABSENT, but the input has a pad character at index ");
                    throw new IllegalArgumentException(message);
                }
                index++;
            }
            // Decoding stops at the first pad, and the code below checks whatever follows it.
            padded = true;
            break;
        }
        // A lone trailing symbol carries only 6 bits, less than one byte; five symbols with no pad
        // end this way.
        if (state == -2) {
            throw new IllegalArgumentException("The last unit of input does not have enough bits");
        }
        if (state != -8 && !padded && padding == Padding.PRESENT) {
            throw new IllegalArgumentException("The padding option is set to PRESENT, but the input is not properly padded");
        }
        // Bits left from the final partial unit must be zero. For example, after two symbols the 4
        // unused low bits of the second must be 0.
        if (bits != 0) {
            throw new IllegalArgumentException("The pad bits must be zeros");
        }
        // MIME input may carry skippable bytes after the data or after the pad.
        if (mime) {
            for (; index < sourceLength; index++) {
                if (Base64Tables.DECODE_TABLE[source[index] & 0xff] != -1) {
                    break;
                }
            }
        }
        if (index >= sourceLength) {
            // The precomputed size must match the bytes actually written. A mismatch throws
            // IllegalStateException instead of returning an array with unwritten trailing bytes.
            if (out != decodedSize) {
                throw new IllegalStateException("Check failed.");
            }
            return result;
        }
        int symbol = source[index] & 0xff;
        CharsKt.checkRadix(8);
        String octal = Integer.toString(symbol, 8);
        index--;
        String message = "Symbol '" + (char) symbol + "'(" + octal + ") at index " + index
                + " is prohibited after the pad character";
        throw new IllegalArgumentException(message);
    }

    public static String encodeBase64(final byte[] data) {
        Base64Codec codec = Base64Codec.PRESET;
        Padding absent = Padding.ABSENT;
        // This is the same forcing to ABSENT as in decodeBase64, so the output carries no '='
        // padding.
        if (codec.padding != absent) {
            codec = new Base64Codec(codec.alternateAlphabet, codec.mime, absent);
        }
        Padding padding = codec.padding;
        int length = data.length;
        Bounds.checkRange(length, data.length);
        // The buffer size comes from the codec's own encodedSize. The checks that follow throw
        // IndexOutOfBoundsException if that size is negative.
        int capacity = codec.encodedSize(length);
        byte[] result = new byte[capacity];
        Bounds.checkRange(length, data.length);
        int needed = codec.encodedSize(length);
        if (capacity < 0) {
            throw new IndexOutOfBoundsException(FormatUtils.withValue(capacity, "destination offset: 0, destination size: "));
        }
        if (needed < 0 || needed > capacity) {
            throw new IndexOutOfBoundsException(FormatUtils.withValues(capacity, needed,
                    "The destination array does not have enough capacity, destination offset: 0, destination size: ",
                    ", capacity needed: "));
        }
        byte[] table;
        if (codec.alternateAlphabet) {
            table = Base64Tables.ALT_ENCODE_TABLE;
        } else {
            table = Base64Tables.ENCODE_TABLE;
        }
        // Number of 3-byte groups written before a line separator
        int groupsPerLine;
        // MIME output wraps after 19 groups, that is 76 symbols, and then writes the two-byte
        // separator. Without MIME, every full group is written in one pass.
        if (codec.mime) {
            groupsPerLine = 19;
        } else {
            groupsPerLine = Integer.MAX_VALUE;
        }
        int index = 0;
        int out = 0;
        int afterPair;
        while (true) {
            afterPair = index + 2;
            // The loop stops once fewer than three bytes remain, and the code after the loop
            // encodes those tail bytes.
            if (afterPair >= length) {
                break;
            }
            int groups = Math.min((length - index) / 3, groupsPerLine);
            for (int group = 0; group < groups; group++) {
                int first = data[index] & 0xff;
                int second = data[index + 1] & 0xff;
                int third = data[index + 2] & 0xff;
                index += 3;
                // The 24 bits are split into four 6-bit table indexes, most significant first.
                int triple = second << 8 | first << 16 | third;
                result[out] = table[triple >>> 18];
                result[out + 1] = table[triple >>> 12 & 0x3f];
                result[out + 2] = table[triple >>> 6 & 0x3f];
                result[out + 3] = table[triple & 0x3f];
                out += 4;
            }
            // No separator is written after a line that ends exactly at the end of the input.
            if (groups == groupsPerLine && index != length) {
                byte[] separator = Base64Codec.LINE_SEPARATOR;
                result[out] = separator[0];
                result[out + 1] = separator[1];
                out += 2;
            }
        }
        int remaining = length - index;
        Padding presentOptional = Padding.PRESENT_OPTIONAL;
        Padding present = Padding.PRESENT;
        if (remaining != 1) {
            if (remaining == 2) {
                // Two tail bytes: their 16 bits are shifted left by 2 to make 18, then read as
                // three 6-bit indexes. For example, a 5-byte input leaves bytes 3 and 4 and writes
                // three symbols.
                int pair = (data[index + 1] & 0xff) << 2 | (data[index] & 0xff) << 10;
                result[out] = table[pair >>> 12];
                result[out + 1] = table[pair >>> 6 & 0x3f];
                result[out + 2] = table[pair & 0x3f];
                out += 3;
                if (padding == present || padding == presentOptional) {
                    result[out] = '=';
                }
                index = afterPair;
            }
        } else {
            // One tail byte: its 8 bits are shifted left by 4 to make 12, giving two indexes. For
            // 0xFF this gives 0xFF0, so the indexes are 63 and 48.
            int single = (data[index] & 0xff) << 4;
            result[out] = table[single >>> 6];
            result[out + 1] = table[single & 0x3f];
            if (padding == present || padding == presentOptional) {
                result[out + 2] = '=';
                result[out + 3] = '=';
            }
            index++;
        }
        // Every input byte must have been consumed by the groups or the tail.
        if (index != length) {
            throw new IllegalStateException("Check failed.");
        }
        return new String(result, Charsets.UTF_8);
    }

    // Builds a CBOR-encoded COSE key from the X and Y coordinates in the given bytes
    public static byte[] toCoseKey(final byte[] ecPublicKeyBytes) {
        // X is bytes 3 to 34 and Y is bytes 35 to 66, 32 bytes each, so the input needs at least
        // 67 bytes. A shorter array makes the range copy throw.
        byte[] x = ArraysKt.copyOfRange(ecPublicKeyBytes, 3, 35);
        byte[] y = ArraysKt.copyOfRange(ecPublicKeyBytes, 35, 67);

        // In COSE, kty 2 is EC2 and crv 1 is P-256, the curve that ES256 signs with.
        Pair[] coseKey = new Pair[]{
                // Key type (kty)
                new Pair(1, 2),

                // Algorithm (alg)
                new Pair(3, -7),  // COSE algorithm identifier for ES256

                // Elliptic Curve (crv)
                new Pair(-1, 1),  // Use numeric identifier for curve

                // Coordinates
                new Pair(-2, x),
                new Pair(-3, y)
        };

        // Encode with CBOR
        return CborEncoder.encode(MapsKt.mapOf(coseKey));
    }
}
