/* Stand-in: Compose runtime's MutableVector (d the content, f the size) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package W;

public final class e_2 {
    public Object[] d;
    public int f;

    public e_2(Object[] content) {
        this.d = content;
    }

    public void b(Object element) {
        if (f == d.length) {
            d = java.util.Arrays.copyOf(d, Math.max(16, f * 2));
        }
        d[f++] = element;
    }

    /** add(index, element) */
    public void a(int index, Object element) {
        b(element);
        System.arraycopy(d, index, d, index + 1, f - index - 1);
        d[index] = element;
    }
}
