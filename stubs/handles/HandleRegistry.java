/* Stand-in: a library's registry of numbered handles under a renamed name: the handles held, and the count in use. */
package handles;

import java.util.BitSet;

public final class HandleRegistry {
    public final BitSet held = new BitSet();
    public int count;

    public static void release(HandleRegistry registry, int handle) {
        registry.held.clear(handle);
    }

    public static void setCount(HandleRegistry registry, int count) {
        registry.count = count;
    }
}
