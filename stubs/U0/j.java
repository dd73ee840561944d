/* Stand-in: Compose UI text input's ImeAction, boxed under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package U0;

public final class j {
    public final int a;

    public j(int action) {
        this.a = action;
    }
}
