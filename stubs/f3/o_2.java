/* Stand-in: kotlinx.coroutines' CompletedExceptionally under its minified name, extending the real one; a is the cause. */
package f3;

public class o_2 extends kotlinx.coroutines.CompletedExceptionally {
    public final Throwable a;

    public o_2(Throwable cause, boolean handled) {
        super(cause, handled);
        this.a = cause;
    }
}
