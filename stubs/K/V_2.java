/* Stand-in: a Compose foundation state made with a value, the density and an interaction source under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package K;

public class V_2 {
    public final W_2 a;
    public final b1.c_2 b;
    public final u.j c;

    public V_2(W_2 initial, b1.c_2 density, u.j source) {
        this.a = initial;
        this.b = density;
        this.c = source;
    }
}
