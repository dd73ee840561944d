package U2;

/** kotlin.jvm.functions.Function3 under the minified name U2.f; its minified member a is the invoke the code writes. */
public interface f extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object a(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return a(p1, p2, p3);
    }
}
