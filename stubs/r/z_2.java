/* Stand-in: Compose's slot-table delta record under its minified name; b is the slot delta. */
package r;

public final class z_2 {
    public final int b;

    public z_2(int delta) {
        this.b = delta;
    }
}
