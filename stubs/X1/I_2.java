package X1;

import java.util.LinkedHashMap;
import java.util.Set;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Stand-in for Room's TriggerBasedInvalidationTracker (minified X1.I_2): the view tables by name (c), the table ids by
 * lower-case name (f_2), and the names of the tables a write touched, which X1.t_2 sends after each write.
 */
public final class I_2 {
    /** refreshes the invalidation: X1.t_2 sends the written tables after each write itself, so nothing is left to do. */
    public static Object b(I_2 tracker, kotlin.coroutines.Continuation<Object> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public final LinkedHashMap<String, Set<String>> c = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> f_2 = new LinkedHashMap<>();
    public final MutableSharedFlow<Set<String>> invalidated = SharedFlowKt.MutableSharedFlow(0, 64, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public I_2(String[] tableNames) {
        for (int i = 0; i < tableNames.length; i++) f_2.put(tableNames[i].toLowerCase(java.util.Locale.ROOT), i);
    }
}
