/*
 * Suspension frame for owner.n that holds a v_2 and a label; resuming records the result and hands
 * this frame back to owner.n.
 */
package app.coroutines;

import androidx.lifecycle.b0_2;
import t5.v_2;

public final class StateContinuation extends L2.c_2 {
    public v_2 state;
    public Object result;
    public int label;
    public final b0_2 owner;
    public StateContinuation(b0_2 owner, L2.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object continuation) {
        this.result = continuation;
        // Only the top bit changes; the saved label bits stay.
        this.label |= Integer.MIN_VALUE;
        return owner.n(null,this);
    }
}
