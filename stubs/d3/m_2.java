/*
 * Stand-in: Kotlin's kotlin.text.StringsKt (the __StringsKt part) under its minified name, calling the real one. One
 * member per block.
 */
package d3;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    /** contains(other, ignoreCase) */
    public static boolean Y(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** isBlank */
    public static boolean f0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trim */
    public static CharSequence n0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
