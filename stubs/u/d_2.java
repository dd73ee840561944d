/* Stand-in: Compose animation's spec factories under their minified holder (part of the one Compose stand-in): spring (l) and tween (m) as plain values. */
package u;

public final class d_2 {
    public final int durationMillis;

    private d_2(int durationMillis) {
        this.durationMillis = durationMillis;
    }

    /** spring(...) with Kotlin's default mask */
    public static d_2 l(int mask, Object visibilityThreshold) {
        return new d_2(0);
    }

    /** tween(durationMillis, ...) with Kotlin's default mask */
    public static d_2 m(int durationMillis, int mask, Object easing) {
        return new d_2(durationMillis);
    }
}
