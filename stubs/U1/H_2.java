/* Stand-in: navigation's PopUpToBuilder under its minified name: a is inclusive, b saveState. */
package U1;

public class H_2 {
    public boolean a;
    public boolean b;
}
