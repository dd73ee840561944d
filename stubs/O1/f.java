/* Stand-in: R8-merged lambdas under the minified name O1.f: kind 3 is the empty action {}. */
package O1;

public final class f implements kotlin.jvm.functions.Function0<Object> {
    private final int kind;

    public f(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
