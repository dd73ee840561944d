/* Stand-in: Kotlin's Continuation under a renamed name, extending the real one. */
package callbacks;

public interface SuspendCallback extends kotlin.coroutines.Continuation<Object> {
}
