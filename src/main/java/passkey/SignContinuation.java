/*
 * Holds the resume state for w0.c_2.T. On resumption it records the result, sets the top bit of
 * state, and re-enters T with three nulls and itself.
 */
package passkey;

public final class SignContinuation extends L2.c_2 {
    public Object result;
    public int state;

    public SignContinuation(kotlin.coroutines.Continuation<Object> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return w0.c_2.T(null, null, null, this);
    }
}
