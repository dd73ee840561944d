/* Stand-in: Compose UI's NodeCoordinator under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package E0;

public class k0_2 {
    public long f_2;
    public S_2 S;

    /** the tail node */
    public g0.o_2 Q0() {
        return new g0.o_2() {
        };
    }

    /** the lookahead delegate */
    public S_2 O0() {
        return S;
    }
}
