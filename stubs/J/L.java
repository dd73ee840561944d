/* Stand-in: the switch map R8 made over Compose foundation's Handle (F.L): Cursor 1, SelectionStart 2, SelectionEnd 3 under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package J;

public final class L {
    public static final int[] $SwitchMap$F$L = {1, 2, 3};

    private L() {
    }
}
