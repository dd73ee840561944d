/* Stand-in: Kotlin's Continuation under a renamed name, extending the real one. */
package app.coroutines;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
