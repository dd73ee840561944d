/*
 * Stand-in: Compose material's PredictiveBack under its minified name (one Compose stand-in, see
 * androidx.compose.runtime.Composer): a, the easing of the back progress.
 */
package S;

public final class r_2 {
    public static final app.theme.x_2 a = new app.theme.Color(0.1f, 0.1f, 0f, 1f);
}
