package V5;

import g2.a_2;
import g2.c_2;

/** Room's static helpers under the minified holder V5.h_2 (Room works on the framework's SQLite, see X1.t_2). */
public final class h_2 {
    /** getTotalChangedRows */
    public static int I(a_2 connection) {
        c_2 statement = connection.H("SELECT changes()");
        try {
            statement.E();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }

    /** Kotlin's Char.isWhitespace */
    public static boolean K(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /** Kotlin's checkRadix: the radix, or IllegalArgumentException outside 2..36 */
    public static int w(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /** Rect(offset, size) over packed floats */
    public static m0.c_2 o(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32)), y = Float.intBitsToFloat((int) offset);
        return new m0.c_2(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }
}
