/* Stand-in: navigation's back stack (one Compose stand-in): the controller's entries, bottom first. */
package navigation;

import java.util.ArrayList;

public final class NavBackStack extends ArrayList<U1.h_2> {
}
