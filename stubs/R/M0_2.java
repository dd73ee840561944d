/* Stand-in: an R8-merged composable lambda of Compose UI under its minified name; kind 1 is a popup's content: the current content state's body. */
package R;

public final class M0_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Object state;
    private final int kind;

    public M0_2(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        Object content = ((U.T0_2) state).getValue();
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
