package app.nav;

import androidx.lifecycle.ViewModelStoreOwner;

import app.password.ComposeScreens;
import app.password.ComposeUtils;

import di.LocalRootNode;

import flow.FlowKt;

import functions.NoArgAction;
import functions.SuspendFunction2;

import kotlin.jvm.internal.Reflection;

import navigation.NavController;

import runtime.Composer;

import settings.SettingsViewModel;

import viewmodel.LocalViewModelStoreOwner;

import core.Unit;

/**
 * Content of a drawer page: built with (navController, openDrawer) it is the tokens list ("tokens/tokensScreen"),
 * whose long press stores the token's serial and opens its actions sheet (NavigateAction kind 5) and whose licence
 * activation opens the token-interaction sheet (NavCallback kind 13); built with (openDrawer, navController) it is
 * the settings page ("settings/main"), which opens the master-password settings (NavCallback kind 10) and the
 * master-password sheet (NavCallback kind 9).
 */
public final class PageRoute implements SuspendFunction2 {
    public final boolean tokens;
    public final NavController navController;
    public final NoArgAction openDrawer;

    public PageRoute(NavController navController, NoArgAction openDrawer) {
        this.tokens = true;
        this.navController = navController;
        this.openDrawer = openDrawer;
    }

    public PageRoute(NoArgAction openDrawer, NavController navController) {
        this.tokens = false;
        this.navController = navController;
        this.openDrawer = openDrawer;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object scope, Object entry, Object obj3, Object changed) {
        Composer composer = (Composer) obj3;
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        Class<?> type = tokens ? tokeninfo.TokenInfo.class : SettingsViewModel.class;
        Object viewModel = FlowKt.viewModel(Reflection.getOrCreateKotlinClass(type), owner.getViewModelStore(), ComposeUtils.defaultCreationExtras(owner, composer),
                LocalRootNode.current(composer), null);
        if (tokens) {
            FlowKt.TokenScreen((tokeninfo.TokenInfo) viewModel, openDrawer, new NavigateAction(navController, 5), new NavCallback(navController, 13), composer, 0);
        } else {
            ComposeScreens.DetailScreen((SettingsViewModel) viewModel, openDrawer, new NavCallback(navController, 10), new NavCallback(navController, 9), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
