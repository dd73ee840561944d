/*
 * Stand-in: Compose UI's TextRange (one Compose stand-in) under a renamed name: a range packed into a long, start in
 * the high and end in the low 32 bits (text.TextRanges.pack); P0.O, its minified name, is a subtype.
 */
package text;

public class SelectionRange {
    public final long packedValue;

    public SelectionRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    public static boolean isReversed(long range) {
        return start(range) > end(range);
    }

    public static String format(long range) {
        return "TextRange(" + start(range) + ", " + end(range) + ")";
    }

    @Override
    public String toString() {
        return format(packedValue);
    }
}
