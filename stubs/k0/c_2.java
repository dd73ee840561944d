/* Stand-in: Compose UI's drawing scope handed to a draw block under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package k0;

public interface c_2 {
}
