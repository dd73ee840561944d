/* Stand-in: Compose's ComposableLambdaImpl under a renamed name; composable.ComposableLambda carries the members. */
package lambdas;

public class ComposableLambda extends composable.ComposableLambda {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
