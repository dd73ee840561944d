/* Stand-in: Compose UI's pointer-input modifier node under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer): it is its own pointer-input scope. */
package y0;

public class D_2 extends j0.e_2 implements v_2 {
    /** awaitPointerEventScope in compiled form (SuspendLambda case 13): no pointer event arrives here, so the block has nothing to read. */
    public Object G0(Object block, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

}
