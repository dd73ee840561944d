/* Stand-in: Kotlin's Function0 under a renamed name (see kotlin.jvm.functions.Function0). */
package functions;

public interface NoArgAction extends kotlin.jvm.functions.Function0<Object> {
}
