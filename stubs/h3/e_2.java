/*
 * Stand-in: kotlinx.coroutines' BufferedChannel under its minified name (internal in the library): it wraps the real
 * channel of that capacity that kotlinx's Channel() builds. e is the library's buffered-element marker.
 */
package h3;

public class e_2 {
    /** receive, in compiled form (the continuation as R8 typed it) */
    @SuppressWarnings("unchecked")
    public Object d(Object continuation) {
        return channel.receive((kotlin.coroutines.Continuation<Object>) continuation);
    }

    /** send(value), in R8's argument order */
    public Object i(kotlin.coroutines.Continuation<kotlin.Unit> continuation, Object value) {
        return channel.send(value, continuation);
    }

    public static final Object e = new Object();
    public final kotlinx.coroutines.channels.Channel<Object> channel;

    public e_2(int capacity) {
        this(capacity, a_2.SUSPEND);
    }

    protected e_2(int capacity, a_2 onBufferOverflow) {
        this.channel = kotlinx.coroutines.channels.ChannelKt.Channel(capacity, onBufferOverflow.real(), null);
    }
}
