/* Stand-in: Compose UI's PopupWrapper under its minified name (part of the one Compose stand-in): j_2 is its layout; dismiss asks onDismissRequest. */
package e1;

public final class s_2 {
    public final q_2 j_2 = new q_2();
    public kotlin.jvm.functions.Function0 onDismissRequest;
    public boolean shown;

    public s_2(kotlin.jvm.functions.Function0 onDismissRequest, r_2 properties, android.view.View view, b1.m_2 layoutDirection, b1.c_2 density,
            java.util.UUID id) {
        this.onDismissRequest = onDismissRequest;
    }

    public final void show() {
        shown = true;
    }

    public final void dismiss() {
        shown = false;
    }
}
