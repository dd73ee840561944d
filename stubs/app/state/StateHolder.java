/* Stand-in: Compose UI's PointerInputScope under a renamed name (one Compose stand-in, see androidx.compose.runtime.Composer); y0.v_2 is its subtype. */
package app.state;

public interface StateHolder extends androidx.compose.ui.input.pointer.PointerInputScope {
}
