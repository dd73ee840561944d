/*
 * Stand-in: Compose UI's FontScaleConverterFactory under its minified holder: a gives the non-linear converter for
 * a font scale; the stand-in holds no lookup tables, so every scale is converted linearly (null here).
 */
package c1;

public final class b_2 {
    private b_2() {
    }

    public static a_2 a(float fontScale) {
        return null;
    }
}
