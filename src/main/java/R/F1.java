package R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * R8-merged coroutine lambda; kind 1 is the PIN confirmation's handling of an accepted flag. Its body is lost
 * (nothing in the tree shows it): launched, it completes.
 */
public final class F1 extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean flag;
    public final Object owner;
    public final int kind;

    public F1(boolean flag, Object owner, Continuation continuation, int kind) {
        super(2, continuation);
        this.flag = flag;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new F1(flag, owner, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((F1) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        V5.g_2.O(result);
        return Unit.INSTANCE;
    }
}
