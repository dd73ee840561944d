/* Stand-in: Kotlin's Lazy under a renamed name, extending the real interface. */
package app.lang;

public interface LazyValue extends kotlin.Lazy<Object> {
}
