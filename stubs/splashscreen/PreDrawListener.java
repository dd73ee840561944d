/*
 * Stand-in: core-splashscreen's keep-on-screen pre-draw listener under a renamed name: it holds back the
 * content's first draw while the keep condition holds, then removes itself and lets the content draw.
 */
package splashscreen;

import android.view.View;
import android.view.ViewTreeObserver;

import splash.CacheEntry;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final CacheEntry splash;
    private final View content;

    public PreDrawListener(CacheEntry splash, View content) {
        this.splash = splash;
        this.content = content;
    }

    @Override
    public boolean onPreDraw() {
        if (splash.keepCondition.shouldKeepOnScreen()) {
            return false;
        }
        content.getViewTreeObserver().removeOnPreDrawListener(this);
        splash.preDrawListener = null;
        return true;
    }
}
