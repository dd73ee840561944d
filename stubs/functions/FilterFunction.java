/*
 * Stand-in: Kotlin's Function3 under a renamed name (the span appliers of Compose text, whose body is named
 * applySpan, and the composable bodies with a scope, whose body is invoke): either one is the other.
 */
package functions;

public interface FilterFunction<A, B, C, R> extends kotlin.jvm.functions.Function3<A, B, C, R> {
    default R applySpan(A a, B b, C c) {
        return invoke(a, b, c);
    }

    @Override
    default R invoke(A a, B b, C c) {
        return applySpan(a, b, c);
    }
}
