/*
 * Records every argument of one StartScreenContent call, so that invoke can repeat the call with
 * the composer it receives. The values stay as they were when captured, so a restart shows the
 * state of the call it repeats.
 */
package app.startscreen;

import java.util.List;

/** Composes ComposeUtils.StartScreenContent again with the same arguments (its restart scope). */
public final class StartScreenRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final List passkeys;
    private final kotlin.jvm.functions.Function1 onUiEvent;
    private final boolean apiPresent;
    private final boolean hasSelection;
    private final boolean allSelected;
    /**
     * Kept as given, blank or not; StartScreenBody treats a blank query as no search, so the empty
     * text differs from an active search.
     */
    private final String searchQuery;
    /**
     * StartScreenTopBar shows a selectedCount as its title only while its hasSelection is true;
     * for example, 3 selected shows "3" instead of the app name.
     */
    private final int selectedCount;
    private final kotlin.jvm.functions.Function0 onOpenDrawer;
    private final int changed;

    public StartScreenRestart(List passkeys, kotlin.jvm.functions.Function1 onUiEvent, boolean apiPresent, boolean hasSelection,
            boolean allSelected, String searchQuery, int selectedCount, kotlin.jvm.functions.Function0 onOpenDrawer, int changed) {
        this.passkeys = passkeys;
        this.onUiEvent = onUiEvent;
        this.apiPresent = apiPresent;
        this.hasSelection = hasSelection;
        this.allSelected = allSelected;
        this.searchQuery = searchQuery;
        this.selectedCount = selectedCount;
        this.onOpenDrawer = onOpenDrawer;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The recorded changed value is passed with its lowest bit set, so 2 becomes 3.
        app.password.ComposeUtils.StartScreenContent(passkeys, onUiEvent, apiPresent, hasSelection, allSelected, searchQuery,
                selectedCount, onOpenDrawer, (U.r_2) composer, U.z_2.C(changed | 1));
        return F2.p_2.a;
    }
}
