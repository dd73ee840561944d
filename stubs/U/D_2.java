/* Stand-in: Compose's CompositionScopedCoroutineScopeCanceller under its minified name: d is the remembered coroutine scope. */
package U;

public final class D_2 {
    public final kotlinx.coroutines.CoroutineScope d;

    public D_2(kotlinx.coroutines.CoroutineScope scope) {
        this.d = scope;
    }
}
