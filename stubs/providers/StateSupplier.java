/* Stand-in: androidx.savedstate's SavedStateProvider under a renamed name, extending the real one; provide is saveState. */
package providers;

import android.os.Bundle;
import androidx.savedstate.SavedStateRegistry;

public interface StateSupplier extends SavedStateRegistry.SavedStateProvider {
    default Bundle provide() {
        return saveState();
    }
}
