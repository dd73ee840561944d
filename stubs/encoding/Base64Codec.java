/*
 * Stand-in: kotlin.io.encoding.Base64 under a renamed name. The code runs Kotlin's Base64 algorithm itself on these
 * internals (alphabet choice, MIME, padding option), which the real class keeps internal; so the stand-in carries
 * them. PRESET is Base64.UrlSafe.
 */
package encoding;

public final class Base64Codec {
    public static final Base64Codec PRESET = new Base64Codec(true, false, Padding.PRESENT);
    public static final byte[] LINE_SEPARATOR = {'\r', '\n'};

    public final boolean alternateAlphabet;
    public final boolean mime;
    public final Padding padding;

    public Base64Codec(boolean alternateAlphabet, boolean mime, Padding padding) {
        this.alternateAlphabet = alternateAlphabet;
        this.mime = mime;
        this.padding = padding;
    }

    /** The encoded length of sourceSize bytes: 4 per 3, a short tail padded or not, MIME line breaks. */
    public int encodedSize(int sourceSize) {
        int groups = sourceSize / 3;
        int tail = sourceSize % 3;
        int size = groups * 4;
        if (tail != 0) size += padding == Padding.PRESENT || padding == Padding.PRESENT_OPTIONAL ? 4 : tail + 1;
        if (mime) size += (size - 1) / 76 * 2;
        if (size < 0) throw new IllegalArgumentException("Input is too big");
        return size;
    }
}
