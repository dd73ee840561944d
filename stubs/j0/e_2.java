/* Stand-in: a Compose UI modifier node under its minified name: d the node itself, q whether it is attached, t its size (int width, int height packed). */
package j0;

public class e_2 {
    public final e_2 d = this;
    public boolean q;
    public long t;
}
