/* Stand-in: material3's Text under its minified holder (part of the one Compose stand-in): nothing is drawn. */
package R;

public final class p2_2 {
    private p2_2() {
    }

    /** Text(text, modifier, color, fontSize, fontStyle, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style), defaults by mask */
    public static void b(String text, g0.p_2 modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, P0.P_2 style,
            U.r_2 composer, int changed, int changed1, int defaults) {
    }
}
