package U2;

/** kotlin.jvm.functions.Function1 under the minified name U2.c_2. */
public interface c_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
