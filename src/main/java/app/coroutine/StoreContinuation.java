package app.coroutine;

import java.util.List;

/**
 * Continuation state of a suspending call on a {@link StoreAdapters} and a list.
 */
public final class StoreContinuation extends L2.c_2 {

        public StoreAdapters store;

        public List list;

        public Object result;

        public StoreContinuation(kotlin.coroutines.Continuation completion) {
            super(completion);
        }

        public int label;

        @Override
        public Object invokeSuspend(Object $result) {
            // The resumed value is kept in result; M receives only this continuation, with every
            // other argument null.
            this.result = $result;
            // sign bit marks the call as a resumption of this continuation
            this.label |= Integer.MIN_VALUE;

            return X2.a_2.M(null, null, null, this);
        }
}
