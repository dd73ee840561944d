package app.drawer;

/** A drawer entry's click (kind 0 tokens, 1 main, 2 settings, 3 about): the drawer closes, and an entry not shown yet is opened. */
public final class NavCallback implements kotlin.jvm.functions.Function0<Object> {
    private final boolean selected;
    private final kotlin.jvm.functions.Function0 onCloseDrawer;
    private final kotlin.jvm.functions.Function0 onNavigate;
    private final int kind;

    public NavCallback(boolean selected, kotlin.jvm.functions.Function0 onCloseDrawer, kotlin.jvm.functions.Function0 onNavigate, int kind) {
        this.selected = selected;
        this.onCloseDrawer = onCloseDrawer;
        this.onNavigate = onNavigate;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onCloseDrawer.invoke();
        if (!selected) {
            onNavigate.invoke();
        }
        return F2.p_2.a;
    }
}
