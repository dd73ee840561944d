/* Stand-in: Kotlin's COROUTINE_SUSPENDED marker under a renamed holder; the value is the real one. */
package suspension;

public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
