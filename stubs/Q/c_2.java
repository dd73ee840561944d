/* Stand-in: a Compose foundation node that emits its interactions to B under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer). */
package Q;

public class c_2 {
    public final y.i_2 B;

    public c_2(y.i_2 source) {
        B = source;
    }
}
