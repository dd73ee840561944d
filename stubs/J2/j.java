/* Stand-in: Kotlin's EmptyCoroutineContext under its minified name; d is the real object. */
package J2;

public final class j {
    public static final kotlin.coroutines.EmptyCoroutineContext d = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private j() {
    }
}
