/* Stand-in: navigation's back stack (one Compose stand-in): the controller's entries, bottom first; j() is the top or null. */
package navigation;

import java.util.ArrayList;

public final class NavBackStack extends ArrayList<U1.h_2> {
    public U1.h_2 j() {
        return isEmpty() ? null : get(size() - 1);
    }
}
