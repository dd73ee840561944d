/* Stand-in: Compose UI text input's ImeOptions (e the action) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package U0;

public class k_2 {
    public int e;
}
