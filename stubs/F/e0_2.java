/* Stand-in: Compose foundation's text-field state under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer); the gestures it is handed start nothing. */
package F;

public class e0_2 {
}
