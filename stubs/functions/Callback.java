/* Stand-in: Kotlin's Function1 under a renamed name (see kotlin.jvm.functions.Function1). */
package functions;

public interface Callback extends app.function.Callback {
}
