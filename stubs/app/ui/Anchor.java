/* Stand-in: Compose's slot-table Anchor under a renamed name: a group's position. */
package app.ui;

public class Anchor {
    public final int location;

    public Anchor(int location) {
        this.location = location;
    }
}
