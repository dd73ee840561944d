/* Stand-in: Compose UI's graphicsLayer modifier under its minified holder (part of the one Compose stand-in): nothing is drawn, it hands back its modifier. */
package androidx.compose.ui.graphics;

public final class a_2 {
    private a_2() {
    }

    /** graphicsLayer(shadowElevation, shape), defaults by mask */
    public static g0.p_2 c(g0.p_2 modifier, float shadowElevation, n0.H_2 shape, int mask) {
        return modifier;
    }
}
