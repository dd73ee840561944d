package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * R8-merged coroutine lambdas of view models, by kind: 2 the approval view model's biometric result, 6 the PIN entry's
 * submitted PIN, 7 the PIN confirmation's biometric result. Their bodies are lost (nothing in the tree shows what
 * they do): launched, each completes. AcceptedFlagLambda and SuspendTask, lost the same way, run as it.
 */
public class ViewModelSuspendLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public ViewModelSuspendLambda(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ViewModelSuspendLambda(first, second, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ViewModelSuspendLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        V5.g_2.O(result);
        return Unit.INSTANCE;
    }
}
