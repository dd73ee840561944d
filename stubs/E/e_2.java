/* Stand-in: foundation's RoundedCornerShape under its minified name (part of the one Compose stand-in): its corner size, which nothing draws. */
package E;

public final class e_2 implements n0.H_2 {
    /** The corner: a percent of the size when percent is set, else dp. */
    public final float size;
    public final boolean percent;

    public e_2(float size, boolean percent) {
        this.size = size;
        this.percent = percent;
    }
}
