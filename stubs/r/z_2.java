/*
 * Stand-in: androidx.collection's MutableObjectList under its minified name (a: add, on the real list), which
 * Compose's slot-table code also uses as a delta record (b, the value it is made with).
 */
package r;

import androidx.collection.MutableObjectList;

public final class z_2 {
    public final int b;
    public final MutableObjectList<Object> list;

    public z_2(int delta) {
        this.b = delta;
        list = new MutableObjectList<>(Math.max(delta, 0));
    }

    public void a(Object element) {
        list.add(element);
    }
}
