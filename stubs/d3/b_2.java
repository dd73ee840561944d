/*
 * Stand-in: Kotlin's kotlin.text HexExtensions internals under their minified name (the stdlib keeps them internal):
 * a/b = each byte's two lower/upper-case digits (high char << 8 | low char), a(long) = the checked result length,
 * b(...) = writes one byte's digits, c(...) = writes a string; b and c return the next position.
 */
package d3;

public final class b_2 {
    public static final int[] a = table("0123456789abcdef");

    public static final int[] b = table("0123456789ABCDEF");

    private static int[] table(String digits) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            table[i] = (digits.charAt(i >> 4) << 8) | digits.charAt(i & 0xF);
        }
        return table;
    }

    public static int a(long length) {
        if (length < 0 || length > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("The resulting string length is too big: " + Long.toUnsignedString(length));
        }
        return (int) length;
    }

    public static int b(byte[] bytes, int index, int[] digits, char[] chars, int position) {
        int pair = digits[bytes[index] & 0xFF];
        chars[position] = (char) (pair >> 8);
        chars[position + 1] = (char) (pair & 0xFF);
        return position + 2;
    }

    public static int c(String text, char[] chars, int position) {
        text.getChars(0, text.length(), chars, position);
        return position + text.length();
    }

    private b_2() {
    }
}
