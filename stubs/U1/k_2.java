/* Stand-in: navigation's NavigatorState (d marks an entry's transition complete, b ends an entry's transition, e pops it with a transition; the field e is the back stack as a read-only flow, d the flow under it): nothing animates, and the controller keeps the back stack itself under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package U1;

public class k_2 {
    /** e: the navigator's back stack as a read-only flow over d (the controller keeps its own, so this stays empty) */
    public final BackStackFlow e = new BackStackFlow(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(java.util.Collections.emptyList()));

    public void b(h_2 entry) {
    }

    public void d(h_2 entry) {
    }

    public void e(h_2 entry, boolean saveState) {
    }
}
