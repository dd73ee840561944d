/*
 * A static helper only: the private constructor stops anyone from making an instance.
 */
package permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/** Whether this process holds a permission. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * Returns true only for PERMISSION_GRANTED; any other result gives false.
     */
    public static boolean hasPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
