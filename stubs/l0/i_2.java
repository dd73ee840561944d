/* Stand-in: Compose UI's FocusManager under its minified name (app.focus.FocusControllerImpl): nothing holds focus here, so clearing it does nothing. */
package l0;

public class i_2 extends app.focus.FocusControllerImpl {
    /** clearFocus(force) */
    public void a(boolean force) {
    }
}
