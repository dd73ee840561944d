/*
 * Stand-in: Kotlin's HexFormat.BytesHexFormat under its minified name, wrapping the real one: a = no line and group
 * separator, b = a short byte separator and no byte prefix or suffix (the real format's own flags).
 */
package d3;

public final class c_2 {
    public final boolean a;
    public final boolean b;

    public c_2(kotlin.text.HexFormat.BytesHexFormat format) {
        this.a = format.getNoLineAndGroupSeparator$kotlin_stdlib();
        this.b = format.getShortByteSeparatorNoPrefixAndSuffix$kotlin_stdlib();
    }
}
