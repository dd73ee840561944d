/* Stand-in: Compose UI's focus direction and its options under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package l0;

public final class l_2 {
    public final int a;
    public final int b;

    public l_2(int direction, int mode) {
        this.a = direction;
        this.b = mode;
    }
}
