/*
 * Holds the resume state for V5.g_2.l. On resumption it records the result, sets the top bit of
 * state, and calls V5.g_2.l again with itself as the last argument.
 */
package passkey;

import ru.ralvitor.pkcs11wrapper.main.Pkcs11Session;

public final class FindPrivateKeyContinuation extends L2.c_2 {
    public Pkcs11Session session;
    public Object result;
    public int state;

    public FindPrivateKeyContinuation(kotlin.coroutines.Continuation<Object> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return V5.g_2.l(null, null, this);
    }
}
