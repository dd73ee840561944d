package format;

/** Message text: a prefix followed by a value in decimal. */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
