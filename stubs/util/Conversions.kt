/* Stand-in: Kotlin's toList under a renamed name, on kotlin-stdlib. */
package util

object Conversions {
    @JvmStatic
    fun convert(items: List<Any?>): List<Any?> = items.toList()
}
