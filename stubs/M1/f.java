/* Stand-in: Compose tooling's group path under its minified name: j records a group with its key (app.ui.tree.KeyedEntry; an anchor key is not a number and stays null), b holds the records in order. */
package M1;

public class f {
    public final java.util.ArrayList<Object> b = new java.util.ArrayList<>();

    public void j(Object group, Object key) {
        b.add(new app.ui.tree.KeyedEntry(group, key instanceof Integer ? (Integer) key : null));
    }
}
