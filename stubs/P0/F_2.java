/*
 * Stand-in: R8-merged lambdas under the minified name P0.F_2: kinds 7 to 10 are NavHost's enter, exit, pop-enter
 * and pop-exit transitions. Nothing is animated in the one Compose stand-in, so each gives no transition.
 */
package P0;

public final class F_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    private final int kind;

    public F_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return null;
    }
}
