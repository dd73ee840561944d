/*
 * Stand-in: an R8-merged Compose foundation class under its minified name (one Compose stand-in); kind 3 is the text
 * field's onDispose over its selection manager (J.J_2), which shows nothing here, so there is nothing to hide.
 */
package B;

public final class r_2 implements U.K_2 {
    public final int kind;
    public final Object target;

    public r_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a() {
    }
}
