/* Stand-in: an R8-merged lambda under Compose foundation's minified package; kind 3 is the popup's update: the popup takes the current onDismissRequest. */
package F;

public final class C_2 implements kotlin.jvm.functions.Function0<Object> {
    private final e1.s_2 popup;
    private final kotlin.jvm.functions.Function0 onDismissRequest;

    public C_2(e1.s_2 popup, kotlin.jvm.functions.Function0 onDismissRequest, e1.r_2 properties, b1.m_2 layoutDirection, int kind) {
        this.popup = popup;
        this.onDismissRequest = onDismissRequest;
    }

    @Override
    public Object invoke() {
        popup.onDismissRequest = onDismissRequest;
        return kotlin.Unit.INSTANCE;
    }
}
