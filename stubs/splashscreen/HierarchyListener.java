/*
 * Stand-in: core-splashscreen's Impl31 hierarchy listener under a renamed name: when the system's splash
 * screen view joins the decor view, the decor view stops listening.
 */
package splashscreen;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.window.SplashScreenView;

public final class HierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    private final Activity activity;

    public HierarchyListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof SplashScreenView) {
            ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(null);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
