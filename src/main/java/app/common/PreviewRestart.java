/*
 * On each invoke, composes ComposeUtils.PopupPreview again with the given composer and the stored
 * changed flags with their low bit set; kind is not kept.
 */
package app.common;

/** Composes ComposeUtils.PopupPreview again (kind 5; its restart scope). */
public final class PreviewRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int changed;

    public PreviewRestart(int changed, int kind) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        app.password.ComposeUtils.PopupPreview(U.z_2.C(changed | 1), (U.r_2) composer);
        return F2.p_2.a;
    }
}
