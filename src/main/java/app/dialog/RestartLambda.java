/*
 * Holds the arguments of one ConfirmDialogContent or DrawerContent call so that invoke can call
 * the same function again with a new composer. Each constructor packs its six arguments into one
 * array in parameter order and sets the drawer flag. invoke uses that flag to choose the function,
 * then casts each slot back to the type its position needs.
 */
package app.dialog;

import app.password.ComposeUtils;

/** Composes ComposeUtils.ConfirmDialogContent or DrawerContent again with the same arguments (their restart scope). */
public final class RestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Object[] arguments;
    private final int changed;
    private final boolean drawer;

    public RestartLambda(String title, String text, String dismissText, String confirmText, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function0 onConfirm, int changed) {
        // Slot order must match the casts in invoke: four strings first, then onDismiss and
        // onConfirm.
        this.arguments = new Object[] {title, text, dismissText, confirmText, onDismiss, onConfirm};
        this.changed = changed;
        this.drawer = false;
    }

    public RestartLambda(String currentRoute, kotlin.jvm.functions.Function0 onCloseDrawer, kotlin.jvm.functions.Function0 onNavigateToMain, kotlin.jvm.functions.Function0 onNavigateToTokens,
            kotlin.jvm.functions.Function0 onNavigateToSettings, kotlin.jvm.functions.Function0 onNavigateToAbout, int changed) {
        // The route string comes first, then the five callbacks in the order DrawerContent takes
        // them.
        this.arguments = new Object[] {currentRoute, onCloseDrawer, onNavigateToMain, onNavigateToTokens,
            onNavigateToSettings, onNavigateToAbout};
        this.changed = changed;
        this.drawer = true;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Object[] a = arguments;
        // changed | 1 always sets the lowest bit before U.z_2.C is applied; for example, changed 4
        // becomes 5.
        int flags = U.z_2.C(changed | 1);
        if (drawer) {
            ComposeUtils.DrawerContent((String) a[0], (kotlin.jvm.functions.Function0) a[1], (kotlin.jvm.functions.Function0) a[2], (kotlin.jvm.functions.Function0) a[3], (kotlin.jvm.functions.Function0) a[4],
                    (kotlin.jvm.functions.Function0) a[5], (U.r_2) composer, flags);
        } else {
            ComposeUtils.ConfirmDialogContent((String) a[0], (String) a[1], (String) a[2], (String) a[3], (kotlin.jvm.functions.Function0) a[4],
                    (kotlin.jvm.functions.Function0) a[5], (U.r_2) composer, flags);
        }
        return F2.p_2.a;
    }
}
