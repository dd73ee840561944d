/* Stand-in: Compose animation's AnimationSpec under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package u;

public interface j {
}
