/* Stand-in: Compose UI's MeasurePassDelegate under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package E0;

public class X_2 {
    public N i;
    public int k;
    public int l;
    public H_2 m = H_2.NotUsed;
    public final K_2 u = new K_2();

    /** the inner coordinator */
    public k0_2 n() {
        return new k0_2();
    }

    /** marks the placement as changed */
    public void j0(boolean placed) {
    }
}
