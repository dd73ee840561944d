/*
 * Holds the resume state for Closer.readDataObjects. On resumption it stores the result, sets the
 * top bit of state, and calls readDataObjects again with null and itself.
 */
package passkey;

import tokendata.Closer;

public final class ReadDataObjectsContinuation extends L2.c_2 {
    public Object result;
    public int state;

    public ReadDataObjectsContinuation(kotlin.coroutines.Continuation<Object> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return Closer.readDataObjects(null, this);
    }
}
