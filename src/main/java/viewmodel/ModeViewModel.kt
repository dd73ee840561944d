package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import selection.SelectionMode

/** Holds the selection mode chosen on a screen; publish sets it (PasskeyTaskContinuation case 13). */
class ModeViewModel : ViewModel() {
    val selectedMode = ModeState()

    class ModeState {
        val flow = MutableStateFlow<SelectionMode?>(null)

        fun publish(mode: SelectionMode) {
            flow.value = mode
        }
    }
}
