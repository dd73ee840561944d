/*
 * Stand-in: core-splashscreen's SplashScreen.Impl31 (the API 31+ splash screen) under a renamed name. The
 * real class is private to its library and MainActivity does its install itself, so this holds the state
 * that install reads and writes: the hierarchy listener, the keep condition and the pre-draw listener.
 */
package splash;

import android.app.Activity;

import splashscreen.HierarchyListener;

public final class CacheEntry {
    public final HierarchyListener hierarchyListener;
    public o1.c_2 keepCondition;
    public splashscreen.PreDrawListener preDrawListener;

    public CacheEntry(Activity activity) {
        this.hierarchyListener = new HierarchyListener(activity);
    }
}
