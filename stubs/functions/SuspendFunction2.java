/* Stand-in: Kotlin's Function4 under a renamed name (a composable destination's body: scope, entry, composer, changed). */
package functions;

public interface SuspendFunction2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
