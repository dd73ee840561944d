/* Stand-in: Compose foundation's bounds of a child in a bring-into-view node under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer): the node is never attached to a layout here, so there are no bounds (null). */
package C;

public final class f implements kotlin.jvm.functions.Function0<Object> {
    public f(j node, E0.k0_2 coordinates, kotlin.jvm.functions.Function0<?> boundsGetter) {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
