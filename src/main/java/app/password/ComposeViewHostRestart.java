/* Composes ComposeUtils.ComposeViewHost again with the same arguments (its restart scope; an R8-merged lambda of the app). */
package app.password;

/**
 * Holds ComposeUtils.ComposeViewHost's three arguments, its changed flags and its defaults mask,
 * and calls it again with the new composer.
 */
public final class ComposeViewHostRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final kotlin.jvm.functions.Function0 onDismissRequest;
    private final e1.r_2 properties;
    private final c0.d_2 content;
    private final int changed;
    private final int defaults;

    public ComposeViewHostRestart(kotlin.jvm.functions.Function0 onDismissRequest, e1.r_2 properties, c0.d_2 content, int changed, int defaults) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on changed through U.z_2.C rather than ComposerOps. defaults goes back
        // unchanged, so parameters that were left out stay left out.
        app.password.ComposeUtils.ComposeViewHost(onDismissRequest, properties, content, (U.r_2) composer,
                U.z_2.C(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
