/*
 * Stand-in: Kotlin's IntRange (an IntProgression of step 1) under its minified name, wrapping the real one (its
 * three-argument constructor is internal there); it reads as the real one does ("2..36").
 */
package a3;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class d_2 {
    public final IntProgression real;
    /** the last element */
    public final int e;

    public d_2(int first, int last, int step) {
        this.real = step == 1 ? new IntRange(first, last) : IntProgression.Companion.fromClosedRange(first, last, step);
        this.e = real.getLast();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
