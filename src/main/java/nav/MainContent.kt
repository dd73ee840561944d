package nav

import androidx.compose.runtime.Composer
import actions.ActivityAction
import app.datastore.PasskeyTaskContinuation
import app.nav.CredentialActions
import app.nav.PublicKeyCredentialActivityCallbacks
import app.nav.ScreenLambda
import bluetooth.permission.PermissionState
import lazyinit.LazyValue
import navhost.rememberNavigationController
import navigation.AppNavController
import observable.ObservableValue
import ru.ralvitor.pass.ui.main.MainActivity
import theme.AppTheme
import wrappers.wrapComposable

/**
 * MainActivity's content. Variant 0 builds the bottom-sheet navigator and the navigation controller, follows the
 * main view model's state (false, onboarding not done, leads to "onboarding": PasskeyTaskContinuation index 10)
 * and hosts the main navigation; any other variant draws AppTheme around a variant 0 instance.
 */
@Suppress("UNCHECKED_CAST")
class MainContent(private val activity: MainActivity, private val variant: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (variant != 0) {
            AppTheme(false, wrapComposable(-1190405637, MainContent(activity, 0), composer), composer, 48)
        } else {
            composer.startReplaceGroup(-312215566)
            val navigator = composer.rememberedValue() as? PermissionState ?: PermissionState().also { composer.updateRememberedValue(it) }
            composer.endGroup(false)
            val navController = rememberNavigationController(arrayOf(navigator), composer) as AppNavController
            val viewModel = (activity.viewModelLazy as LazyValue<*>).value as MainViewModel
            val uiState = U.l(viewModel.uiState, composer as U.r_2) as ObservableValue
            composer.launchedEffect(uiState.value, PasskeyTaskContinuation(navController, uiState, null, 10) as Function2<Any?, Any?, Any?>)
            // The activity's callbacks, as CredentialActivity hands its own: the token-interaction sheet's view model takes them.
            composer.startReplaceGroup(-312215567)
            val callbacks = composer.rememberedValue() as? PublicKeyCredentialActivityCallbacks
                ?: CredentialActions(activity::finish, ActivityAction(9, activity)).also { composer.updateRememberedValue(it) }
            composer.endGroup(false)
            ScreenLambda(navigator, navController, null, callbacks, 0).invoke(composer, 0)
        }
    }
}
