/* Stand-in: Kotlin's Function1 under a second renamed name, the supertype of functions.Callback (U2.c_2), which the callers hand in. */
package app.function;

public interface Callback extends U2.c_2<Object, Object> {
}
