/*
 * Stand-in, part of the one Compose stand-in: Compose animation's CubicBezierEasing under the renamed name
 * app.theme.Color: the curve from (0, 0) to (1, 1) with control points (a, b) and (c, d).
 */
package app.theme;

public final class Color implements x_2 {
    private final float a, b, c, d;

    public Color(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public float a(float fraction) {
        float lo = 0f, hi = 1f;
        for (int i = 0; i < 24; i++) {
            float t = (lo + hi) / 2f;
            if (bezier(t, a, c) < fraction) lo = t; else hi = t;
        }
        return bezier((lo + hi) / 2f, b, d);
    }

    private static float bezier(float t, float p1, float p2) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }
}
