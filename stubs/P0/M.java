/* Stand-in: Compose UI text's TextLayoutResult (b the paragraphs) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package P0;

public abstract class M {
    public q_2 b;

    /** the line of an offset */
    public abstract int e(int offset);

    /** a line's left */
    public abstract float f(int line);

    /** a line's right */
    public abstract float g(int line);
}
