/* Stand-in: Compose runtime's SnapshotStateList under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer): a plain list, as no snapshot is taken. */
package e0;

public class p_2 extends java.util.ArrayList<Object> {
}
