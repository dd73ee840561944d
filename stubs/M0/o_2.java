/* Stand-in: Compose UI's SemanticsNodeWithAdjustedBounds (a the node) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package M0;

public class o_2 {
    public n_2 a;
}
