/* Stand-in: Compose foundation's Interaction under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer). */
package y;

public interface k_2 {
}
