/* Stand-in: Compose UI's FocusManager under its minified name: nothing holds focus here, so clearing it does nothing. */
package l0;

public class i_2 {
    /** clearFocus(force) */
    public void a(boolean force) {
    }
}
