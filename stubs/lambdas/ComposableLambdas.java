/* Stand-in: Compose's rememberComposableLambda under a renamed holder (see c0.i_2.d). */
package lambdas;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda composableLambda(int key, Object block, runtime.Composer composer) {
        return new ComposableLambda(key, block, true);
    }
}
