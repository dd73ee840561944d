package injection;

import android.content.ComponentCallbacks;
import app.di.GlobalHolder;

/** koin-android's ComponentCallbacks.getKoin() under a renamed name: the Koin that the start put in GlobalHolder. */
public final class KoinLookup {
    public static Koin koinOf(ComponentCallbacks component) {
        if (GlobalHolder.koin == null) throw new IllegalStateException("KoinApplication has not been started");
        return GlobalHolder.koin;
    }
}
