/*
 * Stand-in: Compose's ComposableLambdaImpl (part of the one Compose stand-in, see
 * androidx.compose.runtime.Composer): a composable body run in its own group under its key, with
 * (composer, changed) or, for a navigation destination, (scope, entry, composer, changed).
 * lambdas.ComposableLambda is its subtype.
 */
package composable;

import androidx.compose.runtime.Composer;

public class ComposableLambda implements functions.Function2, functions.SuspendFunction2,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int key;
    public final Object block;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).startReplaceGroup(key);
        Object result = ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(composer, changed);
        ((Composer) composer).endGroup(false);
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        ((Composer) composer).startReplaceGroup(key);
        Object result = ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) block).invoke(scope, entry, composer, changed);
        ((Composer) composer).endGroup(false);
        return result;
    }

    /** A body with a receiver or a value, as (scope or padding, composer, changed). */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value, Object composer, Object changed) {
        ((Composer) composer).startReplaceGroup(key);
        Object result = ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) block).invoke(value, composer, changed);
        ((Composer) composer).endGroup(false);
        return result;
    }
}
