// Stand-in: Kotlin's kotlin.collections.ArraysKt under a renamed name, handing on to the real one.
package collections;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** copyOfRange */
    public static byte[] copyRange(int fromIndex, byte[] array, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
