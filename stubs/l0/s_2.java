/* Stand-in: a Compose UI modifier node under its minified name (one Compose stand-in), as the code passes it to a node callback. */
package l0;

public abstract class s_2 extends g0.o_2 {

    /** the focus properties: nothing is focusable here */
    public Object H0() {
        return null;
    }
}
