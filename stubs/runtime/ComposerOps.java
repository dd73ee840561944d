/* Stand-in: Compose runtime helpers under a renamed holder (one Compose stand-in). */
package runtime;

public final class ComposerOps {
    private ComposerOps() {
    }

    /** updateChangedFlags: the flags only steer skipping, which this composer never does. */
    public static int changedFlags(int flags) {
        return flags;
    }

    /** Updater.set: there is no node to set the value on. */
    public static void update(androidx.compose.runtime.Composer composer, Object setter, Object value) {
    }
}
