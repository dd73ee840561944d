/* Stand-in: a Compose group path entry under a renamed name: its group and key. */
package app.ui.tree;

public class KeyedEntry {
    public final Object group;
    public final Integer key;

    public KeyedEntry(Object group, Integer key) {
        this.group = group;
        this.key = key;
    }
}
