/*
 * Stand-in: androidx.collection.SparseArrayCompat under an R8-minified name; extends the real class
 * and names its members as the code calls them.
 */
package r;

import androidx.collection.SparseArrayCompat;

public class Q_2<E> extends SparseArrayCompat<E> {
    public Q_2(int initialCapacity) {
        super(initialCapacity);
    }

    /** append */
    public void a(int key, E value) {
        append(key, value);
    }

    /** get */
    public E d(int key) {
        return get(key);
    }

    /** get with a default */
    public E e(int key, E valueIfKeyNotFound) {
        return get(key, valueIfKeyNotFound);
    }

    /** keyAt */
    public int f(int index) {
        return keyAt(index);
    }

    /** size */
    public int h() {
        return size();
    }

    /** valueAt */
    public E i(int index) {
        return valueAt(index);
    }
}
