package appstate;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Observes the process lifecycle; the start adds it to ProcessLifecycleOwner. Its body is lost and no caller or
 * neighbour names a member, so it keeps the default (empty) callbacks.
 */
public final class AppLifecycleObserver implements DefaultLifecycleObserver {
}
