package app.ui;

/** The previews' event callbacks (kinds 19 and 20, PasskeyIcons' sample rows): a preview hands its events nowhere. */
public final class PreviewLambdas implements kotlin.jvm.functions.Function1 {
    private final int kind;

    public PreviewLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        return kotlin.Unit.INSTANCE;
    }
}
