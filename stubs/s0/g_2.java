/* Stand-in: Compose UI's PathBuilder under its minified name (part of the one Compose stand-in): d holds the path's nodes, each a command letter and its numbers. */
package s0;

public final class g_2 {
    public final java.util.ArrayList<Object> d = new java.util.ArrayList<>();

    private void add(char command, float... values) {
        d.add(new Object[] {command, values});
    }

    /** close */
    public final void a() {
        add('Z');
    }

    /** curveToRelative */
    public final void b(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** horizontalLineToRelative */
    public final void c(float dx) {
        add('h', dx);
    }

    /** lineTo */
    public final void d(float x, float y) {
        add('L', x, y);
    }

    /** lineToRelative */
    public final void e(float dx, float dy) {
        add('l', dx, dy);
    }

    /** moveTo */
    public final void f(float x, float y) {
        add('M', x, y);
    }

    /** reflectiveCurveTo */
    public final void g(float x1, float y1, float x2, float y2) {
        add('S', x1, y1, x2, y2);
    }

    /** verticalLineToRelative */
    public final void i(float dy) {
        add('v', dy);
    }
}
