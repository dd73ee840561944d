/* Stand-in: Compose UI's PathNode.CurveTo under its minified name (part of the one Compose stand-in): its six coordinates. */
package s0;

public final class l_2 {
    public final float[] points;

    public l_2(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.points = new float[] {x1, y1, x2, y2, x3, y3};
    }
}
