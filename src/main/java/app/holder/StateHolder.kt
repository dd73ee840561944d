package app.holder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The token-interaction sheet's unlock state, which the view model hands to the activity's callbacks as it changes
 * (`onUnlockStateChanged`). Nothing in the tree sets or reads it beyond that; it starts empty.
 */
class StateHolder(val scope: CoroutineScope) {
    val stateFlow = MutableStateFlow<Any?>(null)
}
