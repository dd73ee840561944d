/* Stand-in: Compose UI's Constraints helpers under their minified holder (part of the one Compose stand-in): constraints packed in a long. */
package b1;

public final class b_2 {
    private b_2() {
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), 16 bits each (Integer.MAX_VALUE as 0xffff), in a long. */
    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (long) (minWidth & 0xffff) | (long) (Math.min(maxWidth, 0xffff) & 0xffff) << 16
                | (long) (minHeight & 0xffff) << 32 | (long) (Math.min(maxHeight, 0xffff) & 0xffff) << 48;
    }

    /** throwInvalidConstraintsSizeException */
    public static void l(int size) {
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }
}
