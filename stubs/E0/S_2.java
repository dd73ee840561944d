/* Stand-in: Compose UI's LookaheadDelegate under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package E0;

public class S_2 {
    public boolean n;
}
