/* Stand-in: Compose UI text's MultiParagraph under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package P0;

public abstract class q_2 {
    /** a line's bottom */
    public abstract float b(int line);

    /** a line's top */
    public abstract float d(int line);
}
