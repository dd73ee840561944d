/* Stand-in: Compose's ComposableLambdaImpl under its minified name; composable.ComposableLambda carries the members. */
package c0;

public class d_2 extends composable.ComposableLambda {
    public d_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
