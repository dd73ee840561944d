package C5;

import kotlin.coroutines.Continuation;

/** TokenSuspendLambda under the name coroutines.SuspendLambda builds it by. */
public final class d_2 extends app.token.auth.TokenSuspendLambda {
    public d_2(Object first, Object second, Continuation continuation, int classId) {
        super(first, second, continuation, classId);
    }

    public d_2(Object receiver, Object first, Object second, Continuation continuation, int classId) {
        super(receiver, first, second, continuation, classId);
    }
}
