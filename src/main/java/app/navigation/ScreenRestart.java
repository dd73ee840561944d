/*
 * Composes one of two composables again from four untyped slots. Kind 3 casts them to TokenCard's
 * parameters, and any other kind casts them to MainNavigation's. The composer comes from the call,
 * while the stored flags are ORed with 1 and passed through U.z_2.C on every run.
 */
package app.navigation;

import app.attest.KeyDescriptor;
import app.device.TokenInfo;
import app.nav.PublicKeyCredentialActivityCallbacks;
import app.password.ComposeUtils;

/** Composes ComposeUtils.MainNavigation or (kind 3) TokenCard again with the same arguments (their restart scope). */
public final class ScreenRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final int changed;
    private final int kind;

    /**
     * This five-argument form fixes kind 0, which selects MainNavigation.
     */
    public ScreenRestart(P.e_2 bottomSheetNavigator, U1.z_2 navController, KeyDescriptor keyDescriptor,
            PublicKeyCredentialActivityCallbacks callbacks, int changed) {
        this(bottomSheetNavigator, navController, keyDescriptor, callbacks, changed, 0);
    }

    /**
     * The slots are untyped, so a mismatch between kind and the stored objects shows up only as
     * ClassCastException when invoke runs.
     */
    public ScreenRestart(Object a, Object b, Object c, Object d, int changed, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing with 1 sets bit 0 before U.z_2.C, so, for example, changed 4 is passed in as 5.
        int flags = U.z_2.C(changed | 1);
        // Only 3 selects TokenCard; 0 and every other value go to MainNavigation.
        if (kind == 3) {
            ComposeUtils.TokenCard((TokenInfo) a, (g0.p_2) b, (kotlin.jvm.functions.Function1) c, (kotlin.jvm.functions.Function2) d, (U.r_2) composer, flags);
        } else {
            ComposeUtils.MainNavigation((P.e_2) a, (U1.z_2) b, (KeyDescriptor) c, (PublicKeyCredentialActivityCallbacks) d,
                    (U.r_2) composer, flags);
        }
        return F2.p_2.a;
    }
}
