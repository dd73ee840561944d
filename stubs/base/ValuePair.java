/* Stand-in: Kotlin's Pair as androidx.core's bundleOf takes it, under a renamed name. */
package base;

public final class ValuePair {
    public final String first;
    public final Object second;

    public ValuePair(String first, Object second) {
        this.first = first;
        this.second = second;
    }
}
