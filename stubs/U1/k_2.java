/* Stand-in: navigation's NavigatorState (d marks an entry's transition complete, e pops it with a transition): nothing animates, and the controller keeps the back stack itself under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package U1;

public class k_2 {
    /** e: the navigator's back stack (the controller keeps its own, so this stays empty) */
    public final kotlinx.coroutines.flow.StateFlow<java.util.List<Object>> e =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(java.util.Collections.emptyList());

    public void d(h_2 entry) {
    }

    public void e(h_2 entry, boolean saveState) {
    }
}
