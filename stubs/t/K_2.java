/* Stand-in: Compose animation's animateColorAsState under its minified holder (part of the one Compose stand-in): nothing is drawn, so the state is at its target at once. */
package t;

public final class K_2 {
    private K_2() {
    }

    public static U.T0_2 a(long targetValue, Object animationSpec, U.r_2 composer, int changed) {
        return u.e_2.remember(new n0.q_2(targetValue), composer);
    }
}
