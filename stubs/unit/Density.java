/* Stand-in: Compose UI's Density under a renamed name (one Compose stand-in): toDp divides by the density. */
package unit;

public class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    public float toDp(Object pixels) {
        return ((Number) pixels).floatValue() / density;
    }
}
