/* Stand-in: foundation-layout's spacedBy alignment under its minified name: the alignment it was given, which nothing lays out. */
package z;

public final class k_2 {
    public final Object alignment;
    public final int kind;

    public k_2(Object alignment, int kind) {
        this.alignment = alignment;
        this.kind = kind;
    }
}
