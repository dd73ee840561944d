// Stand-in: kotlin.text.Charsets under a renamed name; DEFAULT is the real UTF_8.
package charsets;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
