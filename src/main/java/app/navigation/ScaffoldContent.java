/*
 * Composes one onboarding page from an OnboardingState. It resolves the title and text resources
 * of state.page through a.a_2.T and feeds page and pageCount to the indicator. It then adds two
 * text buttons that run onProceed and onComplete.
 */
package app.navigation;

import app.onboarding.OnboardingState;
import app.password.ComposeUtils;
import app.password.UiComponents;

import ru.ralvitor.pass.R;

/** The onboarding scaffold's body (kind 1): the page's text, the page dots, and the proceed and skip buttons. */
public final class ScaffoldContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final OnboardingState state;
    public final kotlin.jvm.functions.Function0 onProceed;
    public final kotlin.jvm.functions.Function0 onComplete;

    /**
     * The kind argument is accepted but not stored, so every instance composes the same content.
     */
    public ScaffoldContent(OnboardingState state, kotlin.jvm.functions.Function0 onProceed, kotlin.jvm.functions.Function0 onComplete, int kind) {
        this.state = state;
        this.onProceed = onProceed;
        this.onComplete = onComplete;
    }

    @Override
    public Object invoke(Object padding, Object composerArg, Object changed) {
        U.r_2 composer = (U.r_2) composerArg;
        // titleRes and textRes index PAGES with page - 1, so page must lie in 1..PAGES.size or
        // they throw IndexOutOfBoundsException. For example, page 3 reads the third entry.
        ComposeUtils.TitleSubtitle(a.a_2.T(state.titleRes(), composer), a.a_2.T(state.textRes(), composer), composer, 0);
        // Only page and pageCount vary here; the zero longs and floats are passed as given.
        ComposeUtils.PageIndicator(state.page, state.pageCount, g0.m_2.a, 0L, 0L, 0F, 0F, 0F, composer, 0);
        // Both buttons pass true, 0 and 2 alike and differ only in label and action: proceed runs
        // onProceed, skip runs onComplete.
        UiComponents.TextButton(a.a_2.T(R.string.onboarding_proceed, composer), true, onProceed, composer, 0, 2);
        UiComponents.TextButton(a.a_2.T(R.string.onboarding_skip, composer), true, onComplete, composer, 0, 2);
        return F2.p_2.a;
    }
}
