/* Stand-in: Compose UI text's AnnotatedString (one Compose stand-in) under a renamed name, a subtype of its minified name P0.h_2. */
package text;

public class TextContent extends P0.h_2 {
    public TextContent(String text) {
        super(text);
    }
}
