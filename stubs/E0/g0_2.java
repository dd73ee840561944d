/* Stand-in: Compose UI's NodeChain under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package E0;

public class g0_2 {
    public k0_2 d;
    public g0.o_2 e;
    public g0.o_2 f_2;
}
