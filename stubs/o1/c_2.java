/* Stand-in: core-splashscreen's SplashScreen.KeepOnScreenCondition under its minified name; b() is shouldKeepOnScreen(). */
package o1;

import androidx.core.splashscreen.SplashScreen;

public interface c_2 extends SplashScreen.KeepOnScreenCondition {
    boolean b();

    @Override
    default boolean shouldKeepOnScreen() {
        return b();
    }
}
