package app.coroutines;

/** R8-merged coroutine lambda; kind 9 is the task the credential-creation sheet's ClearAndExit starts on its store. Its body is lost, as Z1.e_2's. */
public final class SuspendTask extends Z1.e_2 {
    public SuspendTask(Object owner, kotlin.coroutines.Continuation continuation, int kind) {
        super(owner, null, continuation, kind);
    }
}
