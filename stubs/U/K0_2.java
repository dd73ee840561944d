/*
 * Stand-in: Compose's SlotWriter under its minified name (part of the one Compose stand-in, whose composer keeps
 * no slot table, so nothing makes one): groups laid out as in Compose, five ints each (key, flags, parent, size,
 * first slot); i is the current slot, v the current parent, w whether the writer is closed, s_3 the slot deltas.
 */
package U;

public class K0_2 {
    public final int[] b;
    private final Object[] groupInfo;
    public int i;
    public int v = -1;
    public boolean w;
    public r.j s_3;

    public K0_2(int[] groups, Object[] groupInfo) {
        this.b = groups;
        this.groupInfo = groupInfo;
    }

    /** parent(groups, index) */
    public int D(int[] groups, int index) {
        return groups[index * 5 + 2];
    }

    /** dataIndex(groups, address): the group's first slot. */
    public int M(int[] groups, int address) {
        return groups[address * 5 + 4];
    }

    /** The group's information at index. */
    public Object N(int index) {
        return groupInfo[index];
    }

    /** anchor(index) */
    public a_2 b(int index) {
        return new a_2(index);
    }

    /** size: the number of groups. */
    public int p() {
        return b.length / 5;
    }

    /** groupIndexToAddress(index): the groups are not gapped here. */
    public int r(int index) {
        return index;
    }
}
