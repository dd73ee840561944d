/*
 * Stand-in: Compose material's PredictiveBack easing under its minified name (one Compose stand-in, see
 * androidx.compose.runtime.Composer): a, the cubic Bezier easing (0.1, 0.1) (0, 1) of the back progress.
 */
package S;

public final class r_2 {
    public static final r_2 a = new r_2();

    public float a(float fraction) {
        float lo = 0f, hi = 1f;
        for (int i = 0; i < 24; i++) {
            float t = (lo + hi) / 2f;
            if (bezier(t, 0.1f, 0f) < fraction) lo = t; else hi = t;
        }
        return bezier((lo + hi) / 2f, 0.1f, 1f);
    }

    private static float bezier(float t, float p1, float p2) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }
}
