/* Stand-in: Kotlin's Function0 under its minified name; it is the real interface. */
package U2;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
