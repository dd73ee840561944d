/* The app's R8-merged Compose restart blocks under the minified name U.A_2: the same blocks as U.s_2, which carries the kinds. */
package U;

public final class A_2 extends s_2 {
    public A_2(int changed, int kind, Object first, Object second) {
        super(changed, kind, first, second);
    }
}
