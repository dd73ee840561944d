/*
 * Stand-in: material-navigation's BottomSheetNavigator under its minified name (part of the one Compose stand-in):
 * the navigation stand-in's controller shows a bottom-sheet destination over its page itself, so the navigator
 * holds nothing. bluetooth.permission.PermissionState is its subtype.
 */
package P;

public class e_2 extends navigation.NavigatorBase {

    /** d: whether a composition has attached the navigator (none does here) */
    public final runtime.ValueState d = new runtime.ValueState(false);

    /** the navigator's state */
    public U1.k_2 b() {
        return new U1.k_2();
    }
}
