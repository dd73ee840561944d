/* Stand-in: Compose's slot-table Anchor under its minified name: a group's position (the stand-in composer keeps no slot table). */
package U;

public final class a_2 {
    public final int location;

    public a_2(int location) {
        this.location = location;
    }
}
