package app.coroutines;

/**
 * R8-merged coroutine lambda of the sheets; kind 23 hands a biometric result to the credential-creation
 * sheet's view model (KeyEventHandler kind 13). Its body stands in SuspendLambdaBlock's case 23, which is not in the
 * build and takes auth.AuthViewModel, not that view model; until the two are one, it runs as ViewModelSuspendLambda (completes).
 */
public final class SheetSuspendLambda extends ViewModelSuspendLambda {
    public SheetSuspendLambda(Object result, Object viewModel, kotlin.coroutines.Continuation continuation, int kind) {
        super(result, viewModel, continuation, kind);
    }

    /** The bottom-sheet navigator's back-stack block (SuspendLambda case 20), lost as the kinds of ViewModelSuspendLambda: it completes. */
    public SheetSuspendLambda(Object backStack, kotlin.coroutines.Continuation continuation, P.e_2 navigator) {
        super(backStack, navigator, continuation, 0);
    }
}
