/* Stand-in: Compose UI's NodeCoordinator under its minified name: R its tail node, K localToRoot (no layout: positions stay as given). */
package E0;

public class t_2 {
    public final j0.e_2 R = new j0.e_2();

    public long K(long position) {
        return position;
    }
}
