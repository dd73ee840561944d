package actions;

/**
 * The password fields' merged lambdas: kind 13 is the keyboard's done action (the focus actions run), kind 15 the shake
 * offset (the animatable's value as a horizontal IntOffset, packed).
 */
public final class ActionLambda implements functions.Callback {
    private final int kind;
    private final Object captured;

    public ActionLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 13) {
            ((kotlin.jvm.functions.Function0) captured).invoke();
            return kotlin.Unit.INSTANCE;
        }
        float offset = (Float) ((app.theme.Animatable) captured).getValue();
        return (long) Math.round(offset) << 32;
    }
}
