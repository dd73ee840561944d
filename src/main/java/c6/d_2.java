package c6;

/** Composable singletons of the master-password settings page; c is the create button's content (its label's string is not in the tree). */
public final class d_2 {
    public static final c0.d_2 c = new c0.d_2(-1527180420, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (rowScope, composer, changed) -> kotlin.Unit.INSTANCE, false);

    private d_2() {
    }
}
