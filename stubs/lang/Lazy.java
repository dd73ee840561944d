/* Stand-in: Kotlin's Lazy under a renamed name, extending the real interface. */
package lang;

public interface Lazy extends kotlin.Lazy<Object> {
}
