/* Stand-in: Compose's composable-lambda helpers under their minified holder; d is rememberComposableLambda. */
package c0;

public final class i_2 {
    private i_2() {
    }

    /** rememberComposableLambda: a composable lambda over the block of this composition. */
    public static d_2 d(int key, Object block, U.r_2 composer) {
        return new d_2(key, block, true);
    }
}
