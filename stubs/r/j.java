/* Stand-in: androidx.collection's IntObjectMap under its minified name, wrapping the real MutableIntObjectMap; b is get. */
package r;

public class j {
    private final androidx.collection.MutableIntObjectMap<Object> map = new androidx.collection.MutableIntObjectMap<>();

    public Object b(int key) {
        return map.get(key);
    }
}
