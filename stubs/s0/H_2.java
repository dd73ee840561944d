/* Stand-in: Compose UI's vector defaults under their minified holder (part of the one Compose stand-in); a is the default fill type (NonZero). */
package s0;

public final class H_2 {
    public static final int a = 0;

    private H_2() {
    }
}
