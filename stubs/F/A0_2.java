/* Stand-in: Compose foundation's TextLayoutResultProxy (a the layout) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package F;

public class A0_2 {
    public P0.M a;

    /** translates a position into the inner text field */
    public long d(long position) {
        return position;
    }
}
