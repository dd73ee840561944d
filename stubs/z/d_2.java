/* Stand-in: foundation-layout's Spacer under its minified holder: nothing is laid out. */
package z;

public final class d_2 {
    private d_2() {
    }

    public static void b(androidx.compose.runtime.Composer composer, Object modifier) {
    }
}
