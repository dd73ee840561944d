package helpers;

/** Message text: a prefix followed by a value in decimal. */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String format(int value, String prefix) {
        return prefix + value;
    }
}
