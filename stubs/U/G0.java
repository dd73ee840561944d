/*
 * Stand-in: Compose's SlotReader under its minified name (part of the one Compose stand-in, whose composer keeps
 * no slot table, so nothing makes one): it reads groups laid out as in Compose, five ints each (key, flags,
 * parent, size, first slot), with their object keys and slots; a is the table.
 */
package U;

public final class G0 {
    /** Compose's flag for a group with an object key. */
    private static final int OBJECT_KEY = 0x20000000;

    /** The table: the anchors' source of each group (h). */
    public static final class Table {
        public final Object[] groupInfo;

        public Table(Object[] groupInfo) {
            this.groupInfo = groupInfo;
        }

        public Object h(int index) {
            return groupInfo[index];
        }
    }

    public final Table a;
    public final int[] b;
    private final Object[] objectKeys;
    private final Object[] slots;

    public G0(Table table, int[] groups, Object[] objectKeys, Object[] slots) {
        this.a = table;
        this.b = groups;
        this.objectKeys = objectKeys;
        this.slots = slots;
    }

    /** anchor(index) */
    public a_2 a(int index) {
        return new a_2(index);
    }

    /** Whether the group holds other groups. */
    public boolean d(int index) {
        return b[index * 5 + 3] > 1;
    }

    /** groupGet(index, slot) */
    public Object h(int index, int slot) {
        return slots[b[index * 5 + 4] + slot];
    }

    /** groupKey(index) */
    public int i(int index) {
        return b[index * 5];
    }

    /** hasObjectKey(index) */
    public boolean j(int index) {
        return (b[index * 5 + 1] & OBJECT_KEY) != 0;
    }

    /** objectKey(groups, index) */
    public Object p(int[] groups, int index) {
        return (groups[index * 5 + 1] & OBJECT_KEY) != 0 ? objectKeys[index] : null;
    }

    /** parent(index) */
    public int q(int index) {
        return b[index * 5 + 2];
    }
}
