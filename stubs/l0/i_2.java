/* Stand-in: Compose UI's HapticFeedback under its minified name: there is no view to perform feedback on, so a does nothing. */
package l0;

public class i_2 {
    /** performHapticFeedback(type) */
    public void a(int type) {
    }
}
