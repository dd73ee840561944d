/* Stand-in: foundation-layout's weight modifier (part of the one Compose stand-in): layout does nothing, it carries nothing. */
package androidx.compose.foundation.layout;

public final class LayoutWeightElement implements g0.p_2 {
}
