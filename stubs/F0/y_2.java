/* Stand-in: Compose UI's AndroidComposeView (c dispatches a key event, a a motion event: with nothing laid out, none is consumed) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package F0;

public class y_2 {
    public static Object c(y_2 view, android.view.KeyEvent event) {
        return Boolean.FALSE;
    }

    public static Object a(y_2 view, android.view.MotionEvent event) {
        return Boolean.FALSE;
    }
}
