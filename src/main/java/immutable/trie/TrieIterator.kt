package immutable.trie

import app.password.extractBitsWith

import java.util.NoSuchElementException

/**
 * This class contains the implementation for the [Iterator] interface.
 *
 * The main idea behind the iterator is that we have a [path] stack of size [height], which contains the path to
 * the value that we're currently on. On the [currentValue] function call, it looks in the array stored inside the tail,
 * and returns the value at [index].
 *
 * On the `next()` function call, we use a trick to skip some iterations on ahead. The [index] tells us which index is
 * yielded on the [currentValue] function call, but since the [path] is an entire path, we can effectively get some future
 * value before an actual [hasNext] check passes. For this, we keep track of the already traversed bits up to the [index]
 * in the [path], starting from the closest root.
 *
 * The closest root is determined by comparing the previously traversed bits with an [index], and finding the minimum
 * difference (or having no differences, which means we cannot skip any iterations). When the next closest root is
 * found, it fills out the [path] array accordingly.
 *
 * On the `previous()` function call, we also check the previous [index] and compare it with a current [index], then
 * find the minimum difference (all zeroes discarded). Since we can never go past 0, there's no need to worry about
 * overflows.
 */
internal class TrieIterator<out T>(
    array: Array<Any?>,
    index: Int,
    end: Int,
    height: Int,
) : TrieIteratorBase<T>(index, end) {
    /**
     * The height of the trie.
     */
    private var height: Int = height

    /**
     * Stores the path towards the current value from the root of the trie.
     *
     * The length of the array is equal to the [height] of the trie.
     */
    private var path: Array<Any?> = arrayOfNulls<Any?>(height)

    private var endReached: Boolean

    /**
     * When index equals end, the path is built for index - 1 instead, so a later previous() can
     * return the last element without realigning.
     */
    init {
        this.path[0] = array
        val hasElementsAfterIndex = index != end
        endReached = !hasElementsAfterIndex
        fillPath((index - if (hasElementsAfterIndex) 0 else 1), 1)
    }

    fun currentValue(): T {
        // The low five bits pick the slot in the leaf, so index 37 reads slot 5 of the array at
        // path[height - 1].
        val j = index and 31
        val elements = path[height - 1] as Array<T>

        return elements[j]
    }

    /**
     * Refills path levels from..height-1 from their parents, with shifts falling by 5 per level,
     * so path[from - 1] must already be correct.
     */
    fun fillPath(index: Int, from: Int) {
        var shifts = 5 * (height - from)
        var i = from
        while (i < height) {
            val tree = path[i - 1] as Array<Any?>
            path[i] = tree[index extractBitsWith shifts]
            i++
            shifts -= 5
        }
    }

    /**
     * closestRoot grows by 5 while index extractBitsWith closestRoot equals traversedBits. The
     * last closestRoot / 5 levels are then refilled, and none are refilled when it stays 0.
     */
    fun alignPath(traversedBits: Int) {
        var closestRoot = 0
        while (index extractBitsWith closestRoot == traversedBits) {
            closestRoot += 5
        }

        if (closestRoot > 0) {
            val closestNodeLevel = closestRoot / 5
            fillPath(index, height - 1 - closestNodeLevel + 1)
        }
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()

        val value = currentValue()
        index++

        if (index == end) {
            endReached = true

            return value
        }

        val traversedBits = 0
        alignPath(traversedBits)

        return value
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()

        index--
        if (endReached) {
            endReached = false

            return currentValue()
        }

        // A decrement that crosses a leaf boundary leaves the low bits all ones, for example 32
        // becomes 31, which is what 31 is compared against.
        val traversedBits = 31
        alignPath(traversedBits)

        return currentValue()
    }
}
