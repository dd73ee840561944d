/* Stand-in: Compose's ComposableLambdaImpl under its minified name; composable.ComposableLambda carries the members (lambdas.ComposableLambda, the renamed name, is its supertype). */
package c0;

public class d_2 extends lambdas.ComposableLambda {
    public d_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
