/*
 * Stand-in: navigation's NavBackStackEntry under its minified name (one Compose stand-in, see
 * androidx.compose.runtime.Composer): e is the destination, n the lazy SavedStateHandle (androidx.lifecycle.N);
 * each entry has its own ViewModelStore. navigation.NavBackStackEntry is its subtype.
 */
package U1;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class h_2 implements ViewModelStoreOwner {
    public final t_2 e;
    public final kotlin.Lazy n = kotlin.LazyKt.lazy(androidx.lifecycle.N::new);
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public h_2(t_2 destination) {
        this.e = destination;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public String toString() {
        return "NavBackStackEntry(" + e.j + ")";
    }
}
