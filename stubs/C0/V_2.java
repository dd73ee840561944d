/* Stand-in: Compose UI's LocalDensity (a) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package C0;

public final class V_2 {
    public static final Object a = new Object();

    private V_2() {
    }
}
