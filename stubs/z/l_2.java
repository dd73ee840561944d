/*
 * Stand-in: foundation-layout's Arrangement object under its minified name (part of the one Compose stand-in): the
 * arrangements the code reads (a, c, f) and spacedBy (g); layout does nothing, so they are only values.
 */
package z;

public final class l_2 {
    public static final c_2 a = new c_2();
    public static final c_2 c = new c_2();
    public static final c_2 f = new c_2();

    private l_2() {
    }

    public static h_2 g(float space) {
        return new h_2(space, true, null);
    }
}
