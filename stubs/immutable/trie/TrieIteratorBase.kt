/*
 * Stand-in: kotlinx.collections.immutable's AbstractListIterator under a renamed name. The library keeps it internal,
 * so it cannot be extended from here: written from its one caller, TrieIterator.
 */
package immutable.trie

internal abstract class TrieIteratorBase<out E>(var index: Int, protected var end: Int) : ListIterator<E> {
    override fun hasNext(): Boolean = index < end

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}
