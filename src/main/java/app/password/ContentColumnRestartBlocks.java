/*
 * Restart block for UiComponents.ContentColumn. It holds the column's padding, click callback,
 * changed flags and defaults mask, and on invoke composes the column again with the new composer.
 */
package app.password;

/** Restart blocks by kind; kind 1 composes UiComponents.ContentColumn again. */
public final class ContentColumnRestartBlocks implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final z.O padding;
    private final kotlin.jvm.functions.Function0 onClick;
    private final int changed;
    private final int defaults;
    private final int kind;

    public ContentColumnRestartBlocks(z.O padding, kotlin.jvm.functions.Function0 onClick, int changed, int defaults, int kind) {
        this.padding = padding;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets bit 0 before ComposerOps.changedFlags. defaults is passed as is, so
        // parameters that used their default keep it.
        UiComponents.ContentColumn(padding, onClick, (U.r_2) composer, runtime.ComposerOps.changedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
