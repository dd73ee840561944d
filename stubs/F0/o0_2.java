/* Stand-in: Compose UI's delegating software keyboard controller (b hides the keyboard, which is not shown here) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package F0;

public class o0_2 implements J0 {
    public void b() {
    }
}
