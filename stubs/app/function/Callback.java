/* Stand-in: Kotlin's Function1 under a second renamed name, the supertype of functions.Callback (kotlin.jvm.functions.Function1), which the callers hand in. */
package app.function;

public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
}
