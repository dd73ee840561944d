/* The app's R8-merged restart lambda under its minified name; kind 3 composes ComposeUtils.ClickableBox again with the same arguments. */
package F;

public final class k_2 implements U2.e_2<Object, Object, Object> {
    private final int changed;
    private final Object a;
    private final Object b;

    public k_2(int changed, int kind, Object a, Object b) {
        this.changed = changed;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        app.password.ComposeUtils.ClickableBox((g0.p_2) a, (U2.e_2) b, (U.r_2) composer, U.z_2.C(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
