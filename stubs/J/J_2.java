/* Stand-in: Compose foundation's TextFieldSelectionManager (one Compose stand-in) under its minified name; nothing is laid out or selected. */
package J;

public class J_2 {

    /** o: nothing is laid out or selected, so there is nothing to update. */
    public void o() {
    }
}
