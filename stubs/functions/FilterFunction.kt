/* Stand-in: Kotlin's Function3 under a renamed name (the span appliers of Compose text), its body named applySpan. */
package functions

interface FilterFunction<A, B, C, R> : Function3<A, B, C, R> {
    fun applySpan(a: A, b: B, c: C): R

    override fun invoke(a: A, b: B, c: C): R = applySpan(a, b, c)
}
