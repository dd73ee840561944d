/*
 * Stand-in: activity-compose's ComponentActivity.setContent under a renamed holder (one Compose stand-in,
 * see androidx.compose.runtime.Composer): it gives the activity a composer that provides the activity as
 * the composition's ViewModelStoreOwner, and composes the content into it. Nothing is laid out or drawn.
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
        composer.setContent(content);
        return composer;
    }
}
