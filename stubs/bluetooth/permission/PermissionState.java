/* Stand-in: material-navigation's BottomSheetNavigator under a renamed name (see P.e_2). */
package bluetooth.permission;

public class PermissionState extends P.e_2 {
}
