/* Stand-in: foundation-layout's fill modifier (part of the one Compose stand-in): layout does nothing, it carries nothing. */
package androidx.compose.foundation.layout;

public final class FillElement implements g0.p_2 {
}
