/*
 * Keeps the locals (owner, value, iterator, label) of a suspended coroutine; invokeSuspend stores
 * the resumed result and passes this frame back to m1.b_2.x.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import androidx.lifecycle.b0_2;
import java.util.Iterator;

public final class IteratorContinuation extends L2.c_2 {
    public b0_2 owner;
    public Object value;
    public Iterator iterator;
    public Object item;
    public int label;
    public IteratorContinuation(Continuation<Object> completion) {
        super(completion);
    }
    @Override
    public final Object invokeSuspend(Object continuation) {
        this.item = continuation;
        // Only the top bit is set, so the saved label bits below it stay intact.
        this.label |= Integer.MIN_VALUE;
        return m1.b_2.x(null, null, this);
    }
}
