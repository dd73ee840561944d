/* Stand-in: Compose's Pending (the groups a recomposition may reuse) under its minified name: its key infos. */
package U;

import java.util.ArrayList;

public final class p0_2 {
    public final ArrayList a;

    public p0_2(ArrayList keyInfos) {
        this.a = keyInfos;
    }
}
