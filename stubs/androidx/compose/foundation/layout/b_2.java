/*
 * Stand-in: foundation-layout's padding and offset modifiers (PaddingKt, OffsetKt) under their minified name (part
 * of the one Compose stand-in): layout does nothing, so each returns the modifier it was given.
 */
package androidx.compose.foundation.layout;

import g0.p_2;

public final class b_2 {
    private b_2() {
    }

    /** offset { } */
    public static ui.Modifier f(p_2 modifier, kotlin.jvm.functions.Function1 offset) {
        return renamed(modifier);
    }

    /** The modifier under its renamed name too (ui.Modifier), which some callers keep it as. */
    private static ui.Modifier renamed(p_2 modifier) {
        return modifier instanceof ui.Modifier ? (ui.Modifier) modifier : new ui.Modifier() {
        };
    }

    /** padding(PaddingValues) */
    public static p_2 h(p_2 modifier, Object paddingValues) {
        return modifier;
    }

    /** padding(all) */
    public static p_2 i(p_2 modifier, float all) {
        return modifier;
    }

    /** padding(horizontal, vertical), defaults by mask */
    public static ui.Modifier k(p_2 modifier, float horizontal, float vertical, int mask) {
        return renamed(modifier);
    }

    /** padding(start, top, end, bottom), defaults by mask */
    public static p_2 m(p_2 modifier, float start, float top, float end, float bottom, int mask) {
        return modifier;
    }
}
