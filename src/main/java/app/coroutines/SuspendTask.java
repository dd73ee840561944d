package app.coroutines;

/** R8-merged coroutine lambda; kind 9 is the task the credential-creation sheet's ClearAndExit starts on its store. Its body is lost, as ViewModelSuspendLambda's. */
public final class SuspendTask extends ViewModelSuspendLambda {
    public SuspendTask(Object owner, kotlin.coroutines.Continuation continuation, int kind) {
        super(owner, null, continuation, kind);
    }
}
