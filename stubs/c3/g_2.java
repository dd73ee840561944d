/* Stand-in: Kotlin's kotlin.sequences.SequencesKt under its minified name, calling the real one. One member per block. */
package c3;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

public final class g_2 {
    private g_2() {
    }

    /** Iterator.asSequence(): a sequence that can be iterated once */
    @SuppressWarnings("unchecked")
    public static kotlin.sequences.Sequence X(Iterator iterator) {
        return new a_2(SequencesKt.asSequence((Iterator<Object>) iterator));
    }
}
