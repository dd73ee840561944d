/* Stand-in: Kotlin's KClass under a renamed name; it is the real interface. */
package typeref;

public interface TypeHandle<T> extends kotlin.reflect.KClass<T> {
}
