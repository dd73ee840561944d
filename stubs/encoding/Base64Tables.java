// Stand-in: the symbol tables of kotlin.io.encoding.Base64 under a renamed name (see Base64Codec); -2 marks '='.
package encoding;

import java.util.Arrays;

/**
 * Builds the standard and URL-safe alphabets; each decode table maps a byte to its index, or -1.
 */
public final class Base64Tables {
    public static final byte[] ENCODE_TABLE = alphabet('+', '/');
    public static final byte[] ALT_ENCODE_TABLE = alphabet('-', '_');
    public static final int[] DECODE_TABLE = decoding(ENCODE_TABLE);
    public static final int[] ALT_DECODE_TABLE = decoding(ALT_ENCODE_TABLE);

    private Base64Tables() {
    }

    private static byte[] alphabet(char c62, char c63) {
        return ("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789" + c62 + c63).getBytes();
    }

    private static int[] decoding(byte[] encode) {
        int[] table = new int[256];
        Arrays.fill(table, -1);
        table['='] = -2;
        for (int i = 0; i < encode.length; i++) table[encode[i]] = i;
        return table;
    }
}
