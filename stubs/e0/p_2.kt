/* Stand-in: Compose runtime's SnapshotStateList under its minified name (one Compose stand-in): a state that E1.w_2 sets to each value, and a plain list (no snapshot is taken; nothing laid out adds to it). */
package e0

open class p_2 : runtime.ValueState(null) {
    private val elements = ArrayList<Any?>()

    operator fun contains(element: Any?) = elements.contains(element)
}
