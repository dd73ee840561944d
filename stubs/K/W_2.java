/* Stand-in: Compose foundation's drag-anchor value of a sheet under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package K;

public enum W_2 {
    Hidden,
    Expanded
}
