/* Stand-in: Compose UI's Modifier.Node under its minified name (one Compose stand-in); d is its child node. */
package g0;

public abstract class o_2 extends androidx.compose.ui.Modifier.Node {
    public o_2 d;

    /** h the child, i the next sibling, f_2 the kind set, g the children's kind set, q whether attached */
    public o_2 h;
    public o_2 i;
    public int f_2;
    public int g;
    public boolean q;
}
