/* Part of the one Compose stand-in: how material3's stand-ins compose the slots they are given (a body with or without a scope). */
package R;

final class Slots {
    private Slots() {
    }

    /** Composes a slot: (composer, changed), or (scope, composer, changed) for a body with a scope. */
    @SuppressWarnings("unchecked")
    static void compose(Object slot, Object scope, U.r_2 composer) {
        if (slot instanceof kotlin.jvm.functions.Function3 && !(slot instanceof composable.ComposableLambda
                && ((composable.ComposableLambda) slot).block instanceof kotlin.jvm.functions.Function2)) {
            ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) slot).invoke(scope, composer, 0);
        } else if (slot instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) slot).invoke(composer, 0);
        }
    }
}
