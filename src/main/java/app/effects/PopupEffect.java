package app.effects;

/** The popup's effect (kind 3): it would follow the popup's position on the screen; with no window drawn there is nothing to follow. */
public final class PopupEffect implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final e1.s_2 popup;

    public PopupEffect(e1.s_2 popup, Object continuation, int kind) {
        this.popup = popup;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return F2.p_2.a;
    }
}
