/* Stand-in: Kotlin's Function1 under a renamed name (see U2.c_2). */
package functions;

public interface Callback extends app.function.Callback {
}
