/* Stand-in: Compose runtime's diagnostic throwable under its minified name: the composition's trace, added as a suppressed exception. */
package f0;

public final class d_2 extends Exception {
    public final java.util.List a;

    public d_2(java.util.List trace) {
        super(String.valueOf(trace));
        this.a = trace;
    }
}
