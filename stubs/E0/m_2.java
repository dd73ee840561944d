/* Stand-in: Compose UI's DelegatingNode under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package E0;

public abstract class m_2 extends g0.o_2 {
    public g0.o_2 s;
}
