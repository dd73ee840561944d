/* Stand-in: Compose UI's Modifier.Node under its minified name (one Compose stand-in); d is its child node. */
package g0;

public abstract class o_2 extends androidx.compose.ui.Modifier.Node {
    public o_2 d;
}
