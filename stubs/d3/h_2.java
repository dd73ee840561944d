/* Stand-in: Kotlin's text indent helpers under their minified holder; V is prependIndent with its default indent. */
package d3;

public final class h_2 {
    private h_2() {
    }

    public static String V(String text) {
        return kotlin.text.StringsKt.prependIndent(text, "    ");
    }
}
