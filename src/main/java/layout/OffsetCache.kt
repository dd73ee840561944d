package layout

import K.b_2
import Q0.g_2
import Q0.j

/**
 * Either caches the most recently measured offset of a text layout, or sums up the values
 * returned by a delta callback.
 */
class OffsetCache {
    var cachedOffset = 0f
    var cachedIndex: Int
    val source: Any

    constructor(cachedIndex: Int, source: b_2) {
        this.cachedIndex = cachedIndex
        this.source = source
    }

    constructor(source: j) {
        this.source = source
        // -1 never equals a slot number, since slots are never negative for a non-negative index,
        // so the first lookup always measures.
        cachedIndex = -1
    }

    fun measureOffset(index: Int, backward: Boolean, usePrimaryDirection: Boolean, horizontal: Boolean): Float {
        // Works only for instances built with the j constructor. For any other source this cast
        // throws.
        val source = source as j

        val advance = run {
            if (backward) {
                val line = g_2.c(source.f, index, true)

                val lineStart = source.f.getLineStart(line)
                val lineEnd = source.f(line)

                index == lineStart || index == lineEnd
            } else {
                false
            }
        }

        // Four cache slots per index: by measuring mode and whether the index sits on a line boundary
        val variant = when {
            horizontal -> if (advance) 0 else 1
            advance -> 2
            else -> 3
        }

        // Packs index and variant into one slot number. For example, index 3 with variant 2 gives
        // slot 14, and only one slot is held at a time.
        val cacheIndex = index * 4 + variant

        return if (cachedIndex == cacheIndex) {
            cachedOffset
        } else {
            val offset = if (horizontal) {
                source.h(index, backward)
            } else {
                source.i(index, backward)
            }

            // Only primary-direction results replace the cached slot. Other results are measured
            // and returned without touching it.
            if (usePrimaryDirection) {
                cachedOffset = offset
                cachedIndex = cacheIndex
            }

            offset
        }
    }

    // Hands the delta to the callback and adds up what it returns.
    suspend fun dispatchDelta(delta: Float) {
        val consumed = (source as b_2).invoke(delta)
        cachedOffset += consumed
    }
}
