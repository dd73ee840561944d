/*
 * Stand-in: activity-compose's PredictiveBackHandler callback under its minified name, on the real OnBackPressedCallback:
 * d is the composition's scope, e the handler (progress flow, continuation). A back press runs the handler in the scope
 * with a flow that completes at once (no gesture progress here).
 */
package c;

public final class l_2 extends androidx.activity.OnBackPressedCallback {
    public kotlinx.coroutines.CoroutineScope d;
    public kotlin.jvm.functions.Function2 e;

    public l_2(boolean enabled) {
        super(enabled);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleOnBackPressed() {
        kotlin.jvm.functions.Function2 handler = e;
        kotlinx.coroutines.BuildersKt.launch(d, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.UNDISPATCHED,
                (scope, continuation) -> handler.invoke(kotlinx.coroutines.flow.FlowKt.emptyFlow(), continuation));
    }
}
