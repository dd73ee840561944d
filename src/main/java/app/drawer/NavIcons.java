/*
 * Defines four drawer icons that share one shape. Each private NavIcons instance builds a vector
 * named after its entry, and each static field wraps an instance in c0.d_2. invoke passes that
 * stored vector to the drawing call with the composer.
 */
package app.drawer;

/** The drawer entries' icons (tokens, main, settings, about), each one vector, which nothing draws. */
public final class NavIcons implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final c0.d_2 tokensIcon = new c0.d_2(1851498512, new NavIcons("Tokens"), false);
    public static final c0.d_2 mainIcon = new c0.d_2(-472226003, new NavIcons("Main"), false);
    public static final c0.d_2 settingsIcon = new c0.d_2(1098390222, new NavIcons("Settings"), false);
    public static final c0.d_2 aboutIcon = new c0.d_2(-1625960977, new NavIcons("About"), false);

    private final s0.f vector;

    private NavIcons(String name) {
        s0.e_2 builder = new s0.e_2(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96);
        s0.g_2 path = new s0.g_2();
        // The path runs through (4,4), (20,4), (20,20) and (4,20), a square with sides of 16
        // units.
        path.f(4f, 4f);
        path.d(20f, 4f);
        path.d(20f, 20f);
        path.d(4f, 20f);
        path.a();
        s0.e_2.a(builder, path.d, new app.graphics.canvas.J_2(n0.q_2.b));
        // The vector is built in the constructor, so the static fields create all four icons when
        // the class first loads.
        this.vector = builder.b();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        R.n0_2.b(vector, null, null, 0L, (U.r_2) composer, 0, 12);
        return F2.p_2.a;
    }
}
