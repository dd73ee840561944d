/* Stand-in: Compose runtime's MutableVector as a list (d the vector) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package W;

public final class b_2 extends java.util.AbstractList<Object> {
    public final e_2 d;

    public b_2(e_2 vector) {
        this.d = vector;
    }

    @Override
    public Object get(int index) {
        return d.d[index];
    }

    @Override
    public int size() {
        return d.f;
    }
}
