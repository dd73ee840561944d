package G2;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt (the _ArraysKt part) under the minified name G2.m_2, calling the real one. One member per block. */
public final class m_2 {
    /** joinToString$default(separator) on a byte array: the other arguments (the mask's) keep their defaults */
    public static String f0(CharSequence separator, int defaultsMask, byte[] array) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", null);
    }
}
