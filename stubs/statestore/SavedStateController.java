/*
 * Stand-in: androidx.savedstate's registry implementation under a renamed name, as app.ralvitor.session.PackageInfo
 * (kind 13, its restore and save) reads it: the owner, the providers by key under the lock, and the restored state.
 */
package statestore;

import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.w_2;
import java.util.LinkedHashMap;
import java.util.Map;
import providers.StateSupplier;

public final class SavedStateController {
    public final w_2 owner;
    public final Object lock = new Object();
    public final Map<String, StateSupplier> providers = new LinkedHashMap<>();
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;

    public SavedStateController(w_2 owner) {
        this.owner = owner;
    }

    /** Only while the owner is being initialized. */
    public void attach() {
        if (owner.g().d != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        attached = true;
    }
}
