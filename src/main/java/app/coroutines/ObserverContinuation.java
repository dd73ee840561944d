/*
 * Suspension frame for owner.o that holds a StateMachine and a label; resuming stores the result
 * and calls owner.o with this frame.
 */
package app.coroutines;

import androidx.lifecycle.b0_2;
import ru.nsk.kstatemachine.statemachine.StateMachine;

public final class ObserverContinuation extends L2.c_2 {
    public StateMachine state;
    public Object result;
    public int label;
    public final b0_2 owner;
    public ObserverContinuation(b0_2 owner, L2.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object continuation) {
        this.result = continuation;
        // OR-ing in the top bit leaves the saved low label bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.o(null,this);
    }
}
