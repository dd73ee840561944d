// Stand-in: the string concatenations Kotlin's compiler emits for message templates, under a renamed name.
package text;

public final class FormatUtils {
    private FormatUtils() {
    }

    public static String withValue(int value, String prefix) {
        return prefix + value;
    }

    public static String withValues(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }
}
