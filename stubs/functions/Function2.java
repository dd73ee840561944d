/* Stand-in: Kotlin's Function2 under a renamed name (see kotlin.jvm.functions.Function2). */
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
