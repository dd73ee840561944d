/* Stand-in: Compose's RecomposeScope under its minified name; d is the block that composes the scope again. */
package U;

public class w0_2 {
    public kotlin.jvm.functions.Function2 d;

    /** updateScope's block under its renamed form: the same d. */
    public final void setBlock(kotlin.jvm.functions.Function2 block) {
        d = block;
    }

    public final kotlin.jvm.functions.Function2 getBlock() {
        return d;
    }
}
