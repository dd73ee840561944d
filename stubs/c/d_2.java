/*
 * Stand-in: activity-compose's BackHandler callback under its minified name, on the real OnBackPressedCallback: a
 * back press runs the latest onBack.
 */
package c;

import androidx.activity.OnBackPressedCallback;

public final class d_2 extends OnBackPressedCallback {
    public final U.e0_2 onBack;

    public d_2(boolean enabled, U.e0_2 onBack) {
        super(enabled);
        this.onBack = onBack;
    }

    @Override
    public void handleOnBackPressed() {
        ((kotlin.jvm.functions.Function0) onBack.getValue()).invoke();
    }
}
