/* Stand-in: Compose runtime's SnapshotStateObserver under its minified name (one Compose stand-in): no snapshots here, so observeReads (c) runs the block and records nothing. */
package e0;

public class s_2 {
    @SuppressWarnings("unused")
    public void c(Object scope, kotlin.jvm.functions.Function1<Object, kotlin.Unit> onValueChanged, kotlin.jvm.functions.Function0<Object> block) {
        block.invoke();
    }
}
