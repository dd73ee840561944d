/* The app's R8-merged Compose restart blocks under the minified name F.E_2: BackHandler composed again. */
package F;

public final class E_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final boolean enabled;
    private final U2.a_2 onBack;
    private final int changed;
    private final int defaults;

    public E_2(boolean enabled, U2.a_2 onBack, int changed, int defaults) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        app.password.UiComponents.BackHandlerEffect(enabled, onBack, (U.r_2) composer, runtime.ComposerOps.changedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
