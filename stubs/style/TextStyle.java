/* Stand-in: Compose text's TextStyle under a renamed name (one Compose stand-in): the color, which nothing draws; copy keeps it by the mask. */
package style;

public class TextStyle {
    public final long color;

    public TextStyle(long color) {
        this.color = color;
    }

    /** copy(color = ...) with Kotlin's default mask (bit 0: keep the color) */
    public static TextStyle copy(Object style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
            long lineHeight, Object textAlign, int mask) {
        TextStyle base = style instanceof TextStyle ? (TextStyle) style : new TextStyle(0L);
        return new TextStyle((mask & 1) != 0 ? base.color : color);
    }
}
