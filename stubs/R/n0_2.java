/* Stand-in: material3's Icon under its minified holder (part of the one Compose stand-in): nothing is drawn. */
package R;

public final class n0_2 {
    private n0_2() {
    }

    public static void b(s0.f imageVector, String contentDescription, Object modifier, long tint, U.r_2 composer,
            int changed, int defaults) {
    }
}
