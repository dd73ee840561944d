/* Stand-in: Compose foundation's bring-into-view request under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer): a its bounds, b the waiting continuation. */
package x;

public final class h_2 {
    public final kotlin.jvm.functions.Function0<?> a;
    public final f3.g_2 b;

    public h_2(kotlin.jvm.functions.Function0<?> bounds, f3.g_2 continuation) {
        a = bounds;
        b = continuation;
    }
}
