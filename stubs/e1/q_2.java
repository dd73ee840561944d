/*
 * Stand-in: Compose UI's PopupLayout under its minified name (part of the one Compose stand-in): it holds the popup's
 * content (m) and its parent composition; no window is made or drawn, so d() only marks the content as set.
 */
package e1;

public final class q_2 {
    public final runtime.ValueState m = new runtime.ValueState(null);
    public boolean q;
    public U.o_2 parent;
    public boolean contentSet;

    public final void setParentCompositionContext(U.o_2 parent) {
        this.parent = parent;
    }

    public final void d() {
        contentSet = true;
    }
}
