package strings;

/** Message text: a prefix followed by a value. */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String format(Object value, String prefix) {
        return prefix + value;
    }
}
