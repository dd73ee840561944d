/*
 * Stand-in: Kotlin's kotlin.text.HexFormat under its minified name, wrapping the real one (final in the stdlib):
 * a = upperCase, b = the bytes format, d = HexFormat.Default.
 */
package d3;

public final class e_2 {
    public static final e_2 d = new e_2(kotlin.text.HexFormat.Companion.getDefault());

    public final boolean a;
    public final c_2 b;

    public e_2(kotlin.text.HexFormat format) {
        this.a = format.getUpperCase();
        this.b = new c_2(format.getBytes());
    }
}
