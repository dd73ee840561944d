/* Stand-in: kotlinx.coroutines' Channel companion (Factory) under its minified name; c is the companion. */
package h3;

public final class i_2 {
    public static final i_2 c = new i_2();

    private i_2() {
    }

    /** j: sending on it, as an R8-merged lambda calls it; nothing receives here */
    public Object j(Object element) {
        return null;
    }
}
