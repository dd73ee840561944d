package app.coroutines;

/** R8-merged coroutine lambda; kind 1 is the PIN confirmation's handling of an accepted flag. Its body is lost, as ViewModelSuspendLambda's. */
public final class AcceptedFlagLambda extends ViewModelSuspendLambda {
    public AcceptedFlagLambda(boolean flag, Object owner, kotlin.coroutines.Continuation continuation, int kind) {
        super(flag, owner, continuation, kind);
    }
}
