/* Stand-in: Kotlin's PlatformImplementations' reflected methods under their minified holder; b is Throwable.getSuppressed. */
package N2;

public final class a_2 {
    public static final java.lang.reflect.Method b = find();

    private a_2() {
    }

    private static java.lang.reflect.Method find() {
        try {
            return Throwable.class.getMethod("getSuppressed");
        } catch (NoSuchMethodException absent) {
            return null;
        }
    }
}
