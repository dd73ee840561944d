/*
 * Stand-in: foundation-layout's size modifiers (SizeKt) under their minified name (part of the one Compose
 * stand-in): layout does nothing, so each returns the modifier it was given. a = fillMaxWidth, c = fillMaxSize.
 */
package androidx.compose.foundation.layout;

import g0.p_2;

public final class c_2 {
    public static final FillElement a = new FillElement();

    public static final FillElement c = new FillElement();

    private c_2() {
    }

    /** height */
    public static p_2 b(p_2 modifier, float height) {
        return modifier;
    }

    /** heightIn (defaults by mask) */
    public static p_2 d(p_2 modifier, float min, float max, int mask) {
        return modifier;
    }

    /** size */
    public static p_2 h(Object modifier, float size) {
        return (p_2) modifier;
    }

    /** Modifier.width of the companion, by mask */
    public static p_2 l(int mask) {
        return g0.m_2.a;
    }
}
