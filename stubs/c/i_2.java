/*
 * Stand-in: activity-compose's LocalOnBackPressedDispatcherOwner under its minified name (part of the one Compose
 * stand-in): a reads the composition's context (the activity setContent gave it) when it owns a dispatcher.
 */
package c;

import androidx.activity.OnBackPressedDispatcherOwner;

public final class i_2 {
    private i_2() {
    }

    public static OnBackPressedDispatcherOwner a(androidx.compose.runtime.Composer composer) {
        Object context = composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        return context instanceof OnBackPressedDispatcherOwner ? (OnBackPressedDispatcherOwner) context : null;
    }
}
