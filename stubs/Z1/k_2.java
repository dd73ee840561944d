/* Stand-in: a suspend loader (Function1 on its continuation) under its minified name; a is its invoke. */
package Z1;

public interface k_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object a(Object continuation);

    @Override
    default Object invoke(Object continuation) {
        return a(continuation);
    }
}
