package app.lifecycle;

import app.onboarding.OnboardingViewModel;

/** Runs on the lifecycle's ON_RESUME (kind 7): the onboarding view model's onResume. */
public final class ResumeCallback implements kotlin.jvm.functions.Function0<Object> {
    private final OnboardingViewModel viewModel;

    public ResumeCallback(int kind, OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        viewModel.onResume();
        return F2.p_2.a;
    }
}
