/* Stand-in: Compose UI's SemanticsConfiguration (f clears, g merges) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package M0;

public class j {
    public boolean f;
    public boolean g;
}
