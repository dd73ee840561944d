/*
 * Carries the suspended state of TokenSession.initListeners; on resumption it stores the value,
 * sets the sign bit of label and re-enters that method with itself.
 */
package token.pkcs11;

import L2.c_2;

import java.util.Iterator;

public final class ModuleFinalizeContinuation extends c_2 {
    public Object result;
    public int label;
    public TokenSession holder;
    public final TokenSession owner;
    public Iterator iterator;

    public ModuleFinalizeContinuation(TokenSession owner,
            c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Mark the continuation as resumed for the suspending state machine
        label |= Integer.MIN_VALUE;
        // Whatever initListeners returns goes back to the resumer unchanged.
        return owner.initListeners(this);
    }
}
