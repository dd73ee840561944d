package app.actions;

/** Merged one-argument actions by kind; kind 5 sets its value on the state store. */
public final class SelectorAction implements functions.Callback {
    private final int kind;
    private final app.state.StateStore store;

    public SelectorAction(int kind, app.state.StateStore store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public Object invoke(Object value) {
        store.set(value);
        return kotlin.Unit.INSTANCE;
    }
}
