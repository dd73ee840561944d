/*
 * Stand-in: koin-compose's view-model resolution (koinViewModel's resolveViewModel) under a renamed facade (part of
 * the one Compose stand-in): the view model of the class from the store, made by the Koin scope with the
 * parameters. R8 merged the tokens page's screens (TokenScreen, InteractionScreen), the app's own, into this facade
 * too: written from their callers, they compose the app's token card and close button over the view model's state.
 */
package flow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class FlowKt {
    private FlowKt() {
    }

    public static ViewModel viewModel(kotlin.reflect.KClass<?> type, ViewModelStore store, CreationExtras extras,
            org.koin.core.scope.Scope scope, kotlin.jvm.functions.Function0 parameters) {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras creationExtras) {
                return (T) scope.get(type, null, parameters);
            }
        };
        return (ViewModel) ViewModelProvider.Companion.create(store, factory, extras)
                .get((kotlin.reflect.KClass) type);
    }

    /**
     * The tokens page: under its top bar (openDrawer), a list with a card for each of the view model's tokens
     * (ComposeUtils.TokenCard). A card's long press hands its serial to onLongClick (which opens the token-actions
     * sheet); a licence file picked on a card goes, read into bytes, with the card's serial to the action that
     * onActivateLicense gives (the licence import).
     */
    @SuppressWarnings("unchecked")
    public static void TokenScreen(tokeninfo.TokenInfo viewModel, functions.NoArgAction openDrawer, functions.Callback onLongClick,
            functions.NoArgAction onActivateLicense, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-255436371);
        java.util.List<app.device.TokenInfo> tokens = (java.util.List<app.device.TokenInfo>) U.z_2.l(viewModel.getTokens(), (U.r_2) composer).getValue();
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        boolean invalid = composer.changedInstance(onActivateLicense) | composer.changedInstance(context);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == runtime.ComposerEmpty.INSTANCE) {
            remembered = (kotlin.jvm.functions.Function2<Object, Object, Object>) (serial, uri) -> {
                try (java.io.InputStream input = context.getContentResolver().openInputStream((android.net.Uri) uri)) {
                    ((kotlin.jvm.functions.Function2<Object, Object, Object>) onActivateLicense.invoke()).invoke(app.password.UiComponents.readAllBytes(input), serial);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                return kotlin.Unit.INSTANCE;
            };
            composer.updateRememberedValue(remembered);
        }
        kotlin.jvm.functions.Function2<Object, Object, Object> onLicenseActivateClick = (kotlin.jvm.functions.Function2<Object, Object, Object>) remembered;
        // The page's top bar opens the drawer.
        R.A1_2.a(null, c0.i_2.d(-255436370, new app.password.ActionSlot(8, openDrawer), (U.r_2) composer), null, null, null, 0, 0L, 0L, null,
                c0.i_2.d(-255436369, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (padding, contentComposer, contentChanged) -> {
                    app.password.CommonFunctions.LazyColumn(0, 0, null, (U.r_2) contentComposer, scope -> {
                        for (app.device.TokenInfo token : tokens) {
                            ((androidx.compose.foundation.lazy.LazyListScope) scope).item(token.getSerial(), (itemComposer, itemChanged) -> {
                                app.password.ComposeUtils.TokenCard(token, g0.m_2.a, onLongClick, onLicenseActivateClick, (U.r_2) itemComposer, 0);
                                return kotlin.Unit.INSTANCE;
                            });
                        }
                        return kotlin.Unit.INSTANCE;
                    }, padding, g0.m_2.a, null, null, null, false);
                    return kotlin.Unit.INSTANCE;
                }, (U.r_2) composer), (U.r_2) composer, 805306416, 509);
        composer.endGroup(false);
    }

    /** The token-actions sheet: the view model's token, as its card shows it, and a close button (onDismiss). */
    public static void InteractionScreen(tokenactions.TokenViewModel viewModel, functions.NoArgAction onDismiss,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(1401745029);
        app.device.TokenInfo token = (app.device.TokenInfo) U.z_2.l(viewModel.getToken(), (U.r_2) composer).getValue();
        if (token != null) {
            new app.tokens.TokenCardContent(2, token, null).invoke(null, composer, 0);
        }
        app.password.ResultKt.CloseButton(onDismiss, (runtime.Composer) composer, 0);
        composer.endGroup(false);
    }
}
