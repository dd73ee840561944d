/* Stand-in: androidx.collection.ArraySet under another name; wraps the real (final) class. */
package collection;

import androidx.collection.ArraySet;

import java.util.AbstractSet;
import java.util.Iterator;

public class CompactSet<E> extends AbstractSet<E> {
    private final ArraySet<E> mSet;

    public CompactSet(int capacity) {
        mSet = new ArraySet<>(capacity);
    }

    @Override
    public boolean add(E element) {
        return mSet.add(element);
    }

    @Override
    public boolean remove(Object element) {
        return mSet.remove(element);
    }

    @Override
    public Iterator<E> iterator() {
        return mSet.iterator();
    }

    @Override
    public int size() {
        return mSet.size();
    }
}
