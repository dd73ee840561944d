/* Stand-in: Compose runtime helpers under a renamed holder (one Compose stand-in). */
package runtime;

public final class ComposerOps {
    private ComposerOps() {
    }

    /** updateChangedFlags: the flags only steer skipping, which this composer never does. */
    public static int changedFlags(int flags) {
        return flags;
    }
}
