/* Stand-in: Compose UI's Density under its minified name: density, font scale and the font-scale converter. */
package b1;

public final class e_2 {
    public final float a;
    public final float b;
    public final c1.a_2 c;

    public e_2(float density, float fontScale, c1.a_2 converter) {
        this.a = density;
        this.b = fontScale;
        this.c = converter;
    }
}
