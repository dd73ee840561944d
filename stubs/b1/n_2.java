/* Stand-in: Compose UI's linear font-scale converter under its minified name: sp times the scale. */
package b1;

public final class n_2 implements c1.a_2 {
    private final float scale;

    public n_2(float scale) {
        this.scale = scale;
    }

    @Override
    public float a(float sp) {
        return sp * scale;
    }
}
