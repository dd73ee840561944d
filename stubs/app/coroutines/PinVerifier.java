/* Stand-in: Compose's MutableState under a renamed name (one Compose stand-in, see androidx.compose.runtime.Composer); U.e0_2 is its subtype. */
package app.coroutines;

public interface PinVerifier extends androidx.compose.runtime.MutableState<Object> {
}
