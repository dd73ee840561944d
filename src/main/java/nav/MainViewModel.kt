package nav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * MainActivity's view model. uiState is null until the onboarding flag is read, then whether onboarding is
 * done: the splash stays while it is null, and false leads to the "onboarding" route.
 */
class MainViewModel(onboardingDone: Flow<Boolean>) : ViewModel() {
    @JvmField
    val uiState: StateFlow<Boolean?> = onboardingDone.stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
