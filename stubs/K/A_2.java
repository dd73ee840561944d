/* Stand-in: Compose foundation's DraggableAnchors under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer); p_2.Anchors carries its members. */
package K;

public interface A_2 {
}
