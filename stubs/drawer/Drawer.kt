// Stand-in: material3's modal drawer state under renamed names (part of the one Compose stand-in, see
// androidx.compose.runtime.Composer): the drawer state and its value are R.h0_2 and R.i0_2; the drawer's show
// animation. Nothing is drawn.
package drawer

import androidx.compose.runtime.mutableStateOf

typealias DrawerPosition = R.i0_2

typealias DrawerController = R.h0_2

class DrawerAnimation {
    val visible = mutableStateOf(false)
    val progress = FloatState()
    val offset = FloatState()

    class FloatState : runtime.ValueState(0f) {
        fun setFloat(value: Float) = setValue(value)
    }
}
