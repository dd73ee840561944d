/*
 * Builds message text by appending int values in decimal to a prefix. describeValue, withValue and
 * concat give the same result, and so do describeValues and withValues.
 */
package text;

/** Message text: a prefix followed by values in decimal. */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String describeValue(int value, String prefix) {
        return prefix + value;
    }

    /**
     * The infix goes between the two values: (3, 4, "x=", "..") gives "x=3..4".
     */
    public static String describeValues(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }

    public static String withValue(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String withValues(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }
}
