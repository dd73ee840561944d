/* Stand-in: androidx.collection's MutableObjectList under its minified name, wrapping the real one. */
package r;

import androidx.collection.MutableObjectList;

public final class z_2 {
    public final MutableObjectList<Object> list;

    public z_2(int capacity) {
        list = new MutableObjectList<>(capacity);
    }

    public void a(Object element) {
        list.add(element);
    }
}
