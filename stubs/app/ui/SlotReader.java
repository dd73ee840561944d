/* Stand-in: Compose's SlotReader under a renamed name, over the slot writer's layout (U.K0_2): current the group at hand. */
package app.ui;

public class SlotReader extends U.K0_2 {
    public int current;

    public SlotReader(int[] groups, Object[] groupInfo) {
        super(groups, groupInfo);
    }

    public void advance(int amount) {
        current += amount;
    }

    public int indexOf(Anchor anchor) {
        return anchor.location;
    }
}
