/* Stand-in: Kotlin's MutableIterator under a renamed name (java.util.Iterator). */
package iterators;

public interface ElementIterator extends java.util.Iterator<Object> {
}
