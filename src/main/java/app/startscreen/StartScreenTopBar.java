package app.startscreen;

/**
 * The start screen's top bar: with a selection, the count of selected passkeys (its buttons deselect all, toggle all and
 * ask to delete); without one, the title (its buttons open the drawer and sync the token).
 */
public final class StartScreenTopBar implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final boolean hasSelection;
    private final boolean allSelected;
    private final int selectedCount;
    public final kotlin.jvm.functions.Function1 onUiEvent;
    public final kotlin.jvm.functions.Function0 onOpenDrawer;

    public StartScreenTopBar(boolean hasSelection, boolean allSelected, int selectedCount, kotlin.jvm.functions.Function1 onUiEvent,
            kotlin.jvm.functions.Function0 onOpenDrawer) {
        this.hasSelection = hasSelection;
        this.allSelected = allSelected;
        this.selectedCount = selectedCount;
        this.onUiEvent = onUiEvent;
        this.onOpenDrawer = onOpenDrawer;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        U.r_2 composer = (U.r_2) composerArg;
        if ((((Integer) changed) & 3) == 2 && composer.z()) {
            composer.Q();
            return F2.p_2.a;
        }
        String title = hasSelection ? String.valueOf(selectedCount) : a.a_2.T(ru.ralvitor.pass.R.string.app_name, composer);
        R.p2_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return F2.p_2.a;
    }
}
