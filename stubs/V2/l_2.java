package V2;

/** kotlin.jvm.internal.Lambda under the minified name V2.l_2, on the real class. */
public abstract class l_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public l_2(int arity) {
        super(arity);
    }
}
