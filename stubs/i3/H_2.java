/* Stand-in: kotlinx's SharedFlowImpl statics under their minified holder, on the real flows: j is collect (a shared flow's collect never ends). */
package i3;

public final class H_2 {
    private H_2() {
    }

    @SuppressWarnings("unchecked")
    public static Object j(Object flow, kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return ((kotlinx.coroutines.flow.Flow<Object>) flow).collect(collector, continuation);
    }
}
