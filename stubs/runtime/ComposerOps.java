/* Stand-in: Compose runtime helpers under a renamed holder (one Compose stand-in). */
package runtime;

public final class ComposerOps {
    private ComposerOps() {
    }

    /** updateChangedFlags under a renamed holder: U.z_2.C. */
    public static int changedFlags(int flags) {
        return U.z_2.C(flags);
    }

    /** Updater.set: there is no node to set the value on. */
    public static void update(androidx.compose.runtime.Composer composer, Object setter, Object value) {
    }

    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** currentCompositeKeyHash: nodes are not laid out, so no key hash is kept. */
    public static int currentCompositeKeyHash(androidx.compose.runtime.Composer composer) {
        return Long.hashCode(composer.T);
    }

    /** Updater.set */
    public static void updateNode(androidx.compose.runtime.Composer composer, Object setter, Object value) {
        if (composer.S || composer.K() != value) {
            composer.g0(value);
        }
    }

    /** mutableStateOf */
    public static ValueState mutableStateOf(Object value) {
        return new ValueState(value);
    }

    /** LaunchedEffect(key, block) */
    @SuppressWarnings("unchecked")
    public static void launchedEffect(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 block, Object key) {
        composer.launchedEffect(key, block);
    }
}
