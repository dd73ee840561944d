/* Stand-in: androidx.collection's empty array (EmptyArray) under its minified name. */
package r;

public final class J_2 {
    public static final Object[] a = new Object[0];
}
