/*
 * Each invoke hands a block, the held scope and the value 3 to f3.z_2.t, then returns without
 * waiting. The block opens the drawer for kind 0 and closes it otherwise.
 */
package app.navigation;

/** Opens (kind 0) or closes (kind 1) the drawer, in the composition's scope. */
public final class DrawerToggle implements kotlin.jvm.functions.Function0<Object> {
    private final kotlinx.coroutines.CoroutineScope scope;
    private final R.h0_2 drawerState;
    private final int kind;

    public DrawerToggle(kotlinx.coroutines.CoroutineScope scope, R.h0_2 drawerState, int kind) {
        this.scope = scope;
        this.drawerState = drawerState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        f3.z_2.t(scope, null, (coroutineScope, continuation) -> {
            // Any kind other than 0, not only 1, takes the close branch.
            if (kind == 0) {
                drawerState.open();
            } else {
                drawerState.close();
            }
            return F2.p_2.a;
        }, 3);
        return F2.p_2.a;
    }
}
