/* Stand-in: kotlinx.coroutines' Channel defaults under their minified holder; b is the default buffer capacity (64). */
package h3;

public final class h_2 {
    public static final int b = 64;

    private h_2() {
    }
}
