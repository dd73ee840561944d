/* Stand-in: material3's SheetValue under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package R;

public enum Z1_2 {
    Hidden,
    Expanded,
    PartiallyExpanded
}
