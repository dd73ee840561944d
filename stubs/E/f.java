/* Stand-in: foundation's RoundedCornerShape factories under their minified holder; a (the field) is CircleShape. */
package E;

public final class f {
    public static final e_2 a = a(50);

    private f() {
    }

    /** RoundedCornerShape(percent) */
    public static e_2 a(int percent) {
        return new e_2(percent, true);
    }

    /** RoundedCornerShape(size in dp) */
    public static e_2 a(float size) {
        return new e_2(size, false);
    }
}
