/* Stand-in: foundation's focusable modifier under its minified holder (part of the one Compose stand-in): a modifier carries nothing. */
package androidx.compose.foundation;

public final class e_2 {
    private e_2() {
    }

    /** Modifier.focusable(enabled, interactionSource) */
    public static Object a(Object modifier, boolean enabled, Object interactionSource) {
        return modifier;
    }
}
