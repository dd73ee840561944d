package app.coroutine;

/**
 * An R8-merged block class; kind 5 fills {@code SharedConfig}'s {@link app.config.Config}. Nothing in the tree shows a
 * setting it would set, so it leaves the config as it is.
 */
public final class ClearBlock implements kotlin.jvm.functions.Function1<Object, Object> {
    private final int kind;

    public ClearBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object config) {
        return kotlin.Unit.INSTANCE;
    }
}
