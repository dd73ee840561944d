/* Stand-in: Kotlin's Function1 under its minified name; it is the real interface. */
package U2;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
