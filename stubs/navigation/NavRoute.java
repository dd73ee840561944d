/* Stand-in: the fragment host's context (androidx.fragment's FragmentHostCallback context) under a renamed name. */
package navigation;

import android.content.Context;
import android.content.ContextWrapper;

public class NavRoute extends ContextWrapper {
    public NavRoute(Context base) {
        super(base);
    }
}
