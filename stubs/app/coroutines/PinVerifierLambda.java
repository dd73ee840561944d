/*
 * Stand-in: Compose foundation's two pointer-gesture loops that run side by side in a pointer-input scope, under a
 * renamed name (one Compose stand-in, see androidx.compose.runtime.Composer): nothing is laid out or pointed at, so
 * no pointer event comes and each loop ends at once.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PinVerifierLambda extends L2.i_2 implements Function2<Object, Object, Object> {
    private final app.state.StateHolder scope;
    private final PinVerifier state;
    private final int kind;

    public PinVerifierLambda(app.state.StateHolder scope, PinVerifier state, Continuation continuation, int kind) {
        super(2, continuation);
        this.scope = scope;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new PinVerifierLambda(scope, state, continuation, kind);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((PinVerifierLambda) create(coroutineScope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
