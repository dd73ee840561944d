/* Stand-in: Compose UI's PointerInputScope under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer). */
package y0;

public interface v_2 extends androidx.compose.ui.input.pointer.PointerInputScope {
}
