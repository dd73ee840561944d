package U2;

/** kotlin.jvm.functions.Function2 under the minified name U2.e_2. */
public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
