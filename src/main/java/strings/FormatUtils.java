package strings;

/** Message text: a prefix followed by a value in decimal. */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String format(byte value, String prefix) {
        return prefix + value;
    }
}
