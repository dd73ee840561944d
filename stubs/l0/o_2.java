/* Stand-in: Compose UI's FocusOwner (a moves focus: with nothing laid out there is no focus target) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package l0;

public class o_2 {
    public boolean a(l_2 direction) {
        return false;
    }
}
