/*
 * Replays one UiComponents.StatusContent call with the stored lock state, result callback,
 * modifier and changed mask whenever it is invoked with a composer. It makes this call for
 * whatever kind it was built with.
 */
package app.password;

/** Restart blocks by kind; kind 2 composes UiComponents.StatusContent again. */
public final class StatusContentRestartBlocks implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final app.lock.LockState status;
    private final kotlin.jvm.functions.Function1 onSetResult;
    private final g0.p_2 modifier;
    private final int changed;
    private final int kind;

    public StatusContentRestartBlocks(app.lock.LockState status, kotlin.jvm.functions.Function1 onSetResult, g0.p_2 modifier, int changed, int kind) {
        this.status = status;
        this.onSetResult = onSetResult;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The changed mask is passed with its lowest bit set, so 0 becomes 1.
        UiComponents.StatusContent(status, onSetResult, modifier, (U.r_2) composer, runtime.ComposerOps.changedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
