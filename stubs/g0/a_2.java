/* Stand-in: Compose UI's composed-modifier helpers under their minified name: c materializes a modifier, which carries nothing. */
package g0;

public final class a_2 {
    private a_2() {
    }

    public static p_2 c(androidx.compose.runtime.Composer composer, p_2 modifier) {
        return modifier;
    }
}
