// Stand-in: kotlin.Pair under a renamed name; the real Pair is final, so this holds one.
package tuples;

import kotlin.Pair;

public final class KeyValuePair {
    public final Pair pair;

    public KeyValuePair(Object first, Object second) {
        pair = new Pair(first, second);
    }
}
