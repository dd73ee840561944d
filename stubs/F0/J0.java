/* Stand-in: Compose UI's SoftwareKeyboardController under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package F0;

public interface J0 {
}
