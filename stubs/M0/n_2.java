/* Stand-in: Compose UI's SemanticsNode (c the layout node) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package M0;

public class n_2 {
    public E0.J_2 c;
}
