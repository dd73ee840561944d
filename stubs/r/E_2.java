/*
 * Stand-in: androidx.collection's MutableScatterMap under its minified name. Its slot search (f: the key's slot, or
 * the complement of a free slot) and slot arrays (b keys, c values) are internal in the real class, so the stand-in
 * keeps them itself: open addressing with room for the capacity it is made with.
 */
package r;

import java.util.Objects;

public final class E_2 {
    public final Object[] b;
    public final Object[] c;

    public E_2(int capacity) {
        b = new Object[capacity * 2 + 1];
        c = new Object[b.length];
    }

    public int f(Object key) {
        int i = Math.floorMod(Objects.hashCode(key), b.length);
        while (c[i] != null) {
            if (Objects.equals(b[i], key)) return i;
            i = (i + 1) % b.length;
        }
        return ~i;
    }
}
