// Stand-in: kotlinx.coroutines.flow's FlowKt/StateFlowKt statics under their minified name, calling the real ones. One member per block.
package i3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class I_2 {
    /** first(predicate) */
    public static Object j(Object flow, kotlin.jvm.functions.Function2 predicate, kotlin.coroutines.Continuation continuation) {
        return FlowKt.first((Flow) flow, predicate, continuation);
    }

    /** MutableSharedFlow(0, extraBufferCapacity, onBufferOverflow) */
    public static kotlinx.coroutines.flow.MutableSharedFlow b(int extraBufferCapacity, h3.a_2 onBufferOverflow) {
        // Replay is fixed at 0 here, unlike the library's MutableSharedFlow, which takes replay as
        // its first argument.
        return kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, onBufferOverflow.real());
    }

    private I_2() {
    }

    /** MutableStateFlow(value) */
    public static U_2 c(Object value) {
        return new U_2(StateFlowKt.MutableStateFlow(value));
    }

    /** buffer(capacity); -1 is CONFLATED */
    public static g_2 f(Flow flow, int capacity) {
        Flow buffered = FlowKt.buffer(flow, capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        return buffered::collect;
    }

    /** stateIn(scope, started, initialValue) */
    public static D_2 n(Flow flow, Object scope, Q_2 started, Object initialValue) {
        StateFlow state = FlowKt.stateIn(flow, (CoroutineScope) scope, (SharingStarted) started, initialValue);
        return new D_2() {
            @Override
            public Object getValue() {
                return state.getValue();
            }

            @Override
            public java.util.List<Object> getReplayCache() {
                return state.getReplayCache();
            }

            @Override
            public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
                return state.collect(collector, continuation);
            }
        };
    }

    /** distinctUntilChanged() */
    public static Flow g(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}
