/* Stand-in: Compose animation's animate*AsState under its minified holder (part of the one Compose stand-in): nothing is drawn, so the state is at its target at once. */
package u;

public final class e_2 {
    private e_2() {
    }

    /** animateDpAsState */
    public static U.T0_2 a(float targetValue, Object animationSpec, U.r_2 composer) {
        return remember(new b1.f(targetValue), composer);
    }

    /** The remembered state, set to the target. */
    public static U.T0_2 remember(Object target, U.r_2 composer) {
        Object state = composer.K();
        if (state == U.l_2.a) {
            state = new runtime.ValueState(target);
            composer.g0(state);
        }
        ((runtime.ValueState) state).setValue(target);
        return (U.T0_2) state;
    }
}
