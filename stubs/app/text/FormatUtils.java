// Stand-in: the StringBuilder appends Kotlin's compiler emits for string templates, under a renamed name.
package app.text;

public final class FormatUtils {
    private FormatUtils() {
    }

    public static String appendWithSuffix(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
