/* Stand-in: Compose UI's AlignmentLines under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package E0;

public class K_2 {
    public boolean d;
    public boolean e;
}
