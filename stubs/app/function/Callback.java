/* Stand-in: Kotlin's Function1 under a renamed name; functions.Callback carries it. */
package app.function;

public interface Callback extends functions.Callback {
}
