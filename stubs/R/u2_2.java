/* Stand-in: material3's Typography under its minified name (part of the one Compose stand-in): the text styles the code reads. */
package R;

import P0.P_2;

public final class u2_2 {
    public final P_2 g = new P_2();
    public final P_2 h = new P_2();
    public final P_2 i = new P_2();
    public final P_2 j = new P_2();
    public final P_2 k = new P_2();
    public final P_2 l = new P_2();
}
