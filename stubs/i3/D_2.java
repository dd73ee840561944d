// Stand-in: kotlinx.coroutines.flow.StateFlow under its minified name, extending the real interface.
package i3;

public interface D_2 extends kotlinx.coroutines.flow.StateFlow<Object> {
    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
