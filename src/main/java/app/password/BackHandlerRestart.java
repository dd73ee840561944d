/*
 * The app's R8-merged Compose restart blocks: BackHandler composed again, or (the
 * three-argument form) ComposeUtils.PredictiveBackHandler.
 */
package app.password;

public final class BackHandlerRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final boolean enabled;
    /**
     * Held as Object because the two constructors store different function types; predictive says
     * which cast invoke may use.
     */
    private final Object onBack;
    private final int changed;
    private final int defaults;
    private final boolean predictive;

    public BackHandlerRestart(boolean enabled, kotlin.jvm.functions.Function0 onBack, int changed, int defaults) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
        this.predictive = false;
    }

    /**
     * The predictive form takes no defaults mask, so defaults is fixed at 0 and is never read on
     * that path.
     */
    public BackHandlerRestart(boolean enabled, kotlin.jvm.functions.Function2 onBack, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = 0;
        this.predictive = true;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the stored flags before either call, marking the re-run as forced.
        // defaults is passed back untouched, so parameters that took their default still do.
        int flags = runtime.ComposerOps.changedFlags(changed | 1);
        if (predictive) {
            app.password.ComposeUtils.PredictiveBackHandler(enabled, (kotlin.jvm.functions.Function2) onBack, (U.r_2) composer, flags);
        } else {
            app.password.UiComponents.BackHandlerEffect(enabled, (kotlin.jvm.functions.Function0) onBack, (U.r_2) composer, flags, defaults);
        }
        return kotlin.Unit.INSTANCE;
    }
}
