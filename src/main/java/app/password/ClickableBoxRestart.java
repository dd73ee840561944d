/* Composes ComposeUtils.ClickableBox again with the same arguments (kind 3; its restart scope, an R8-merged lambda of the app). */
package app.password;

public final class ClickableBoxRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int changed;
    private final Object a;
    private final Object b;

    public ClickableBoxRestart(int changed, int kind, Object a, Object b) {
        this.changed = changed;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        app.password.ComposeUtils.ClickableBox((g0.p_2) a, (kotlin.jvm.functions.Function2) b, (U.r_2) composer, U.z_2.C(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
