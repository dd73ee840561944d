/*
 * Stand-in: kotlinx.coroutines' ScopeCoroutine under its minified name (the real one is internal): U is
 * makeCompletingOnce, which here completes with the state at once, as no children are waited for.
 */
package k3;

public class r_2 {
    public Object U(Object state) {
        return state;
    }
}
