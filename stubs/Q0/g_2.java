/* Stand-in: Compose text's layout helpers under their minified name, on the framework's android.text.Layout. */
package Q0;

import android.text.Layout;

public final class g_2 {
    /** The line of an offset; upstream, an offset that starts a line belongs to the line before. */
    public static int c(Layout layout, int offset, boolean upstream) {
        int line = layout.getLineForOffset(offset);
        return upstream && line > 0 && offset == layout.getLineStart(line) ? line - 1 : line;
    }
}
