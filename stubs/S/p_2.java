/* Stand-in: material's DraggableAnchors under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer); h_2.Anchors carries its members. */
package S;

public interface p_2 {
}
