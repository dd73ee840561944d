/* Stand-in: Compose foundation's AnchoredDraggableState's drag scope (a the state) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package K;

public class m_2 {
    public final p_2 a;

    public m_2(p_2 state) {
        this.a = state;
    }
}
