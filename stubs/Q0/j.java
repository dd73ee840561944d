/*
 * Stand-in: Compose text's TextLayout under its minified name (one Compose stand-in), on the framework's
 * android.text.Layout it holds (f): f(line) the line's end, h and i the primary and secondary horizontal offsets.
 */
package Q0;

import android.text.Layout;

public class j {
    public final Layout f;

    public j(Layout layout) {
        this.f = layout;
    }

    public int f(int line) {
        return f.getLineEnd(line);
    }

    public float h(int offset, boolean upstream) {
        return f.getPrimaryHorizontal(offset);
    }

    public float i(int offset, boolean upstream) {
        return f.getSecondaryHorizontal(offset);
    }
}
