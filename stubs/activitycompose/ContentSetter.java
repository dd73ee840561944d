/*
 * Stand-in: activity-compose's ComponentActivity.setContent under a renamed holder (one Compose stand-in,
 * see androidx.compose.runtime.Composer): it gives the activity a composer that provides the activity as
 * the composition's ViewModelStoreOwner, context and lifecycle owner, its decor view as the view, and composes the
 * content; the activity's destruction disposes the composition. Nothing is laid out or drawn.
 */
package activitycompose;

import androidx.activity.ComponentActivity;

import runtime.GroupComposer;

public final class ContentSetter {
    private ContentSetter() {
    }

    public static GroupComposer setContent(ComponentActivity activity, composable.ComposableLambda content) {
        GroupComposer composer = new GroupComposer();
        composer.provide(viewmodel.LocalViewModelStoreOwner.KEY, activity);
        composer.provide(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b, activity);
        composer.provide(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.f, activity.getWindow().getDecorView());
        composer.provide(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalLifecycleOwner(), activity);
        composer.setContent(content);
        activity.getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (source, event) -> {
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                composer.dispose();
            }
        });
        return composer;
    }
}
