/* Stand-in: foundation-layout's PaddingValues under its minified name (part of the one Compose stand-in): the four paddings, which nothing lays out. */
package z;

public final class O {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public O(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
