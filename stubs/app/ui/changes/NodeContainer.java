/* Stand-in: Compose's composition group tree under a renamed name: the keyed entries recorded for a key. */
package app.ui.changes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NodeContainer {
    private final Map<Integer, List<Object>> entries = new HashMap<>();

    public List entriesFor(Integer key) {
        return entries.getOrDefault(key, new ArrayList<>());
    }
}
