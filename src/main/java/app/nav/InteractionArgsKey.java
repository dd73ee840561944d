package app.nav;

/**
 * The token-interaction sheet's route, whose argument is the interaction arguments (NavCallback kind 14 and
 * NavigateAction kind 6 store them, BottomSheetRoute reads them).
 */
public final class InteractionArgsKey {
    public static final ArgumentRoute KEY = new ArgumentRoute("tokenInteraction");

    private InteractionArgsKey() {
    }
}
