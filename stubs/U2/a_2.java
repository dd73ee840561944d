package U2;

/** kotlin.jvm.functions.Function0 under the minified name U2.a_2. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
