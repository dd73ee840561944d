/* The app's R8-merged restart lambda: kind 1 composes ComposeUtils.OnboardingScreen again, kind 2 OnboardingContent. */
package app.onboarding;

import app.password.ComposeUtils;

/**
 * Slot a holds the first argument, cast to OnboardingViewModel or OnboardingState by kind. b and c
 * are passed in the same order to either composable.
 */
public final class OnboardingRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Object a;
    private final kotlin.jvm.functions.Function0 b;
    private final kotlin.jvm.functions.Function0 c;
    private final int changed;
    private final int kind;

    public OnboardingRestart(Object a, kotlin.jvm.functions.Function0 b, kotlin.jvm.functions.Function0 c, int changed, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only kind 1 reaches OnboardingScreen; kind 2 and any other value take the
        // OnboardingContent branch.
        if (kind == 1) {
            // The stored flags are ORed with 1 before U.z_2.C, so, for example, 0 is passed in as
            // 1.
            ComposeUtils.OnboardingScreen((OnboardingViewModel) a, b, c, (U.r_2) composer, U.z_2.C(changed | 1));
        } else {
            ComposeUtils.OnboardingContent((OnboardingState) a, b, c, (U.r_2) composer, U.z_2.C(changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
