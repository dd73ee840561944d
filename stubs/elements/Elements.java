/* Stand-in: a library's mutable collection under a renamed name; its iterator removes through iterators.ElementIterator. */
package elements;

public interface Elements extends Iterable<Object> {
}
