/* Stand-in: androidx.core's ContextCompat permission check under an R8-merged minified name, on the real androidx core. */
package m0;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

public final class f {
    public static boolean l(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
