// Stand-in: material3's modal drawer state under renamed names (part of the one Compose stand-in, see
// androidx.compose.runtime.Composer): its anchored position and the drawer's show animation. Nothing is drawn.
package drawer

import androidx.compose.runtime.mutableStateOf

enum class DrawerPosition { Closed, Open }

class DrawerController(initial: DrawerPosition) {
    val state = Anchored(initial)

    class Anchored(var currentValue: DrawerPosition)
}

class DrawerAnimation {
    val visible = mutableStateOf(false)
    val progress = FloatState()
    val offset = FloatState()

    class FloatState : runtime.ValueState(0f) {
        fun setFloat(value: Float) = setValue(value)
    }
}
