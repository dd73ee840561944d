package runtime;

import navigation.NavBackStack;
import navigation.NavController;

/**
 * The app's R8-merged lambdas over two captured values; kind 2 closes the master-password sheet: the controller
 * goes back while the sheet is the top of the back stack (the sheet calls it again on each composition that still
 * sees its close event).
 */
public final class CapturedLambda implements functions.NoArgAction {
    private final int kind;
    private final Object first;
    private final Object second;

    public CapturedLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        U1.h_2 top = ((NavBackStack) first).j();
        if (top != null && "masterPasswordBottomSheet".equals(top.e.j)) {
            ((NavController) second).navigateUp();
        }
        return kotlin.Unit.INSTANCE;
    }
}
