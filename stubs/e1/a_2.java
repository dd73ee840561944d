/* Stand-in: Compose UI's Popup disposal (an R8-merged lambda) under its minified name: shows the popup and dismisses it when disposed. */
package e1;

public final class a_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    private final s_2 popup;

    public a_2(s_2 popup, int kind) {
        this.popup = popup;
    }

    @Override
    public Object invoke(Object scope) {
        popup.show();
        return (androidx.compose.runtime.DisposableEffectResult) popup::dismiss;
    }
}
