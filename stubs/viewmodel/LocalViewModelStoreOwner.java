/* Stand-in: lifecycle-viewmodel-compose's LocalViewModelStoreOwner (one Compose stand-in): the owner the composition provides. */
package viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;

public final class LocalViewModelStoreOwner {
    public static final Object KEY = new LocalViewModelStoreOwner();

    private LocalViewModelStoreOwner() {
    }

    public static ViewModelStoreOwner current(androidx.compose.runtime.Composer composer) {
        return (ViewModelStoreOwner) composer.consume(KEY);
    }
}
