/*
 * Composable bodies for five screens, chosen by kind, each forwarding its stored objects and the
 * composer to one screen function. The four Object fields hold different types per kind, so their
 * names don't say what they hold. Each branch casts them to what its screen needs, and a
 * constructor/kind mismatch shows up as a ClassCastException only when invoked.
 */
package app.nav;

import navigation.NavController;

import functions.Callback;
import functions.Function2;
import functions.NoArgAction;

import runtime.Composer;
import runtime.ComposerOps;

import flow.FlowKt;

import app.password.ComposeScreens;

import androidx.lifecycle.ViewModel;

import app.attest.KeyDescriptor;

import app.password.ComposeUtils;
import app.password.UiComponents;

import bluetooth.permission.PermissionState;

import ui.Modifier;

import tokeninfo.TokenInfo;

import core.Unit;

public final class ScreenLambda implements Function2 {
    public final int kind;
    public final Object callbacks;
    public final Object navController;
    public final Object onAction;
    public final Object onResult;

    /**
     * Stores viewModel in navController, the first action in onAction, holder in onResult and the
     * second action in callbacks; kind 2 reads them back in this layout. The int i is not stored.
     */
    public ScreenLambda(ViewModel viewModel, NoArgAction noArgAction, kotlin.Function holder, NoArgAction noArgAction2, int i, int i2) {
        this.kind = i2;
        this.navController = viewModel;
        this.onAction = noArgAction;
        this.onResult = holder;
        this.callbacks = noArgAction2;
    }

    /**
     * Puts the third object in callbacks and holder in onAction, the layout that kinds 0 and 3 and
     * the default branch expect.
     */
    public ScreenLambda(Object obj, Object obj2, Object obj3, kotlin.Function holder, int i, int i2) {
        this.kind = i2;
        this.navController = obj;
        this.onResult = obj2;
        this.callbacks = obj3;
        this.onAction = holder;
    }

    /**
     * Always sets kind 1, the MainNavigation branch; i is ignored.
     */
    public ScreenLambda(PermissionState permissionState, NavController navController, KeyDescriptor keyDescriptor, PublicKeyCredentialActivityCallbacks passkeyCallbacks, int i) {
        this.kind = 1;
        this.onAction = permissionState;
        this.navController = navController;
        this.onResult = keyDescriptor;
        this.callbacks = passkeyCallbacks;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked through getClass; its value is never read.
        switch (i) {
            case 0:
                // Kind 0 expects the second constructor to have received the NavController,
                // KeyDescriptor, passkey callbacks and drawer action, in that order.
                UiComponents.NavigationHost((NavController) this.navController, (KeyDescriptor) this.onResult, (PublicKeyCredentialActivityCallbacks) this.callbacks, (NoArgAction) this.onAction, composer, ComposerOps.changedFlags(1));
                break;
            case 1:
                // The permission state sits in onAction because the third constructor stores it
                // there.
                ComposeUtils.MainNavigation((PermissionState) this.onAction, (NavController) this.navController, (KeyDescriptor) this.onResult, (PublicKeyCredentialActivityCallbacks) this.callbacks, composer, ComposerOps.changedFlags(9));
                break;
            case 2:
                ComposeScreens.DetailScreen((settings.SettingsViewModel) this.navController, (NoArgAction) this.onAction, (NoArgAction) this.onResult, (NoArgAction) this.callbacks, composer, ComposerOps.changedFlags(1));
                break;
            case 3:
                ComposeUtils.TokenCard((app.device.TokenInfo) this.navController, (Modifier) this.onResult, (Callback) this.callbacks, (Function2) this.onAction, composer, ComposerOps.changedFlags(49));
                break;
            default:
                FlowKt.TokenScreen((TokenInfo) this.navController, (NoArgAction) this.onAction, (Callback) this.onResult, (NoArgAction) this.callbacks, composer, ComposerOps.changedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
