/* Stand-in: Compose UI's Dp under its minified name (part of the one Compose stand-in): d is the value. */
package b1;

public final class f {
    public final float d;

    public f(float value) {
        this.d = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f && ((f) other).d == d;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(d);
    }
}
