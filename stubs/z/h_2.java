/* Stand-in: foundation-layout's spaced arrangement (spacedBy) under its minified name: its space, which nothing lays out. */
package z;

public final class h_2 extends c_2 {
    public final float space;
    public final boolean rtlMirror;
    public final k_2 alignment;

    public h_2(float space, boolean rtlMirror, k_2 alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
