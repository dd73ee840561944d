/* Stand-in: Kotlin's CoroutineContext under a renamed name, extending the real one. */
package app.coroutines;

public interface ContextElement extends kotlin.coroutines.CoroutineContext {
}
