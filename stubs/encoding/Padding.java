// Stand-in: kotlin.io.encoding.Base64.PaddingOption under a renamed name (Kotlin's Base64 internals, see Base64Codec).
package encoding;

public enum Padding {
    PRESENT, ABSENT, PRESENT_OPTIONAL, ABSENT_OPTIONAL
}
