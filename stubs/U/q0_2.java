/* Stand-in: Compose's composition-local map under its minified name: the values a composer provides. */
package U;

import java.util.Map;

public final class q0_2 extends runtime.SlotTable {
    public final Map<Object, Object> values;

    public q0_2(Map<Object, Object> values) {
        this.values = values;
    }
}
