/* Stand-in: lifecycle's SavedStateHandle under its minified name; it wraps the real one. a is get, b is set. */
package androidx.lifecycle;

public final class N {
    public final SavedStateHandle handle = new SavedStateHandle();

    public Object a(String key) {
        return handle.get(key);
    }

    public void b(String key, java.io.Serializable value) {
        handle.set(key, value);
    }
}
