// Stand-in: Kotlin's mapOf (kotlin.collections.MapsKt) under a renamed name, handing on to the real one.
package collections;

import kotlin.Pair;
import tuples.KeyValuePair;

public final class Maps {
    private Maps() {
    }

    public static java.util.Map fromPairs(KeyValuePair[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) real[i] = pairs[i].pair;
        return kotlin.collections.MapsKt.mapOf(real);
    }
}
