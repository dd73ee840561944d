// Stand-in: kotlinx.coroutines.flow.MutableStateFlow under its minified name, wrapping the real one (its StateFlowImpl is internal).
package i3;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class U_2 implements MutableStateFlow<Object>, D_2 {
    private final MutableStateFlow<Object> state;

    public U_2(MutableStateFlow<Object> state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    /** value = v (the first argument is the CAS's unused expected slot). */
    public void j(Object unused, Object value) {
        // Unlike h, this never compares, so a change made since the caller read the value is
        // overwritten.
        state.setValue(value);
    }

    /** compareAndSet */
    public boolean h(Object expect, Object update) {
        return state.compareAndSet(expect, update);
    }

    /** value = v */
    public void i(Object value) {
        state.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return state.compareAndSet(expect, update);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return state.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        state.resetReplayCache();
    }

    @Override
    public boolean tryEmit(Object value) {
        return state.tryEmit(value);
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return state.emit(value, continuation);
    }

    @Override
    public List<Object> getReplayCache() {
        return state.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return state.collect(collector, continuation);
    }
}
