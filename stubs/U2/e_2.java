/* Stand-in: Kotlin's Function2 under its minified name; it is the real interface. */
package U2;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
