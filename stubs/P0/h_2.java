/* Stand-in: Compose UI text's AnnotatedString (e the text) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package P0;

public class h_2 {
    public final String e;

    public h_2(String text) {
        this.e = text;
    }
}
