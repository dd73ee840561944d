/* Stand-in: Compose foundation's text-field selection Handle under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package F;

public enum L {
    Cursor,
    SelectionStart,
    SelectionEnd
}
