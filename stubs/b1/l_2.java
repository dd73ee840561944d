/* Stand-in: Compose UI's IntSize, boxed (a the packed size) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package b1;

public final class l_2 {
    public final long a;

    public l_2(long size) {
        this.a = size;
    }

    public static boolean a(long size, long other) {
        return size == other;
    }
}
