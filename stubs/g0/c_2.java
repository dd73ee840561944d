/*
 * Stand-in: Compose UI's Alignment companion under its minified name (part of the one Compose stand-in): the
 * alignments the code reads (d, h box alignments; m, n vertical; p, q horizontal); layout does nothing, so they are
 * only values.
 */
package g0;

public final class c_2 {
    public static final Object d = new Object();
    public static final Object h = new Object();
    public static final g_2 m = new g_2();
    public static final g_2 n = new g_2();
    public static final f p = new f();
    public static final f q = new f();

    private c_2() {
    }
}
