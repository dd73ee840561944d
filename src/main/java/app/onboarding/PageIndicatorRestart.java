/*
 * Keeps every argument of one PageIndicator call so the indicator can be composed again. invoke
 * passes page, count, modifier, both colors, both sizes and spacing back unchanged. It uses the
 * call's composer and the stored flags with bit 0 set, passed through U.z_2.C.
 */
package app.onboarding;

/** Composes ComposeUtils.PageIndicator again with the same arguments (its restart scope). */
public final class PageIndicatorRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int currentPage;
    private final int pageCount;
    private final g0.p_2 modifier;
    private final long activeColor;
    private final long inactiveColor;
    private final float activeSize;
    private final float inactiveSize;
    private final float spacing;
    private final int changed;

    /**
     * The argument order must match PageIndicator's exactly. The colors are both longs and the
     * sizes and spacing are all floats, so swapping two of the same type would still compile but
     * change what is drawn.
     */
    public PageIndicatorRestart(int currentPage, int pageCount, g0.p_2 modifier, long activeColor, long inactiveColor,
            float activeSize, float inactiveSize, float spacing, int changed) {
        this.currentPage = currentPage;
        this.pageCount = pageCount;
        this.modifier = modifier;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.activeSize = activeSize;
        this.inactiveSize = inactiveSize;
        this.spacing = spacing;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second invoke argument plays no part. changed is ORed with 1 first, so, for example,
        // 6 is sent to U.z_2.C as 7.
        app.password.ComposeUtils.PageIndicator(currentPage, pageCount, modifier, activeColor, inactiveColor, activeSize,
                inactiveSize, spacing, (U.r_2) composer, U.z_2.C(changed | 1));
        return F2.p_2.a;
    }
}
