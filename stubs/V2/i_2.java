/*
 * Stand-in: Kotlin's FunctionReferenceImpl (a function reference, the base the tree's references extend) under its
 * minified name, extending the real one; e is the bound receiver. The seventh constructor argument, R8's, is not
 * used by the real class.
 */
package V2;

public class i_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object e;

    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        super(arity, receiver, owner, name, signature, flags);
        this.e = receiver;
    }
}
