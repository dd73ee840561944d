/* Stand-in: a minified library class (nothing in the tree shows which) with one suspend function, x, whose body is lost: only its frame app.coroutines.IteratorContinuation remains and nothing starts it. It finishes at once. */
package m1;

public final class b_2 {
    private b_2() {
    }

    public static Object x(Object receiver, Object arg, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
