package G2;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt (the ___ArraysKt part) under the minified name G2.m_2, calling the real one. One member per block. */
public final class m_2 {
    /** joinToString of bytes as two hex digits each; R8 kept only the separator (mask 30: other defaults) */
    public static String f0(CharSequence separator, int mask, byte[] bytes) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", app.locks.HexByteFormatter.FORMATTER);
    }

    /** asList */
    public static java.util.List Q(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    /** contains */
    public static boolean R(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }
}
