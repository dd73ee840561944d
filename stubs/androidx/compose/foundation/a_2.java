/*
 * Stand-in: foundation's background and combinedClickable modifiers under their minified name (part of the one
 * Compose stand-in): nothing is drawn or touched, so each returns the modifier it was given.
 */
package androidx.compose.foundation;

public final class a_2 {
    private a_2() {
    }

    /** background(color, shape) */
    public static g0.p_2 a(Object modifier, Object color, Object shape) {
        return (g0.p_2) modifier;
    }

    /** combinedClickable(enabled, onLongClick, onClick), defaults by mask */
    public static g0.p_2 d(g0.p_2 modifier, boolean enabled, kotlin.jvm.functions.Function0 onLongClick,
            kotlin.jvm.functions.Function0 onClick, int mask) {
        return modifier;
    }
}
