/* Stand-in: Compose UI's KeyEvent value class (one Compose stand-in) under its minified name: a is the framework's event. */
package w0;

public final class b_2 {
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent event) {
        this.a = event;
    }
}
