/* Stand-in: Compose graphics' shadow defaults under their minified holder (part of the one Compose stand-in); a is DefaultShadowColor (black). */
package n0;

public final class v_2 {
    public static final long a = 0xff000000L << 32;

    private v_2() {
    }
}
