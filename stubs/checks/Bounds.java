// Stand-in: Kotlin's range check (AbstractList.checkBoundsIndexes from 0, internal there) under a renamed name.
package checks;

public final class Bounds {
    private Bounds() {
    }

    public static void checkRange(int endIndex, int size) {
        if (endIndex < 0 || endIndex > size) {
            throw new IndexOutOfBoundsException("startIndex: 0, endIndex: " + endIndex + ", size: " + size);
        }
    }
}
