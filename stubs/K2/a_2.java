/* Stand-in: Kotlin's CoroutineSingletons under its minified name, on the real stdlib: the suspended marker. */
package K2;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
