/*
 * Each test builds KeyEventHandler with a receiver, its class, a name and a kind, then calls
 * invoke as a screen would and checks the state the receiver ends in. Kind 4 reaches PIN entry,
 * kind 13 the credential creation sheet, and kind 0 a key event session's process.
 */
package app.coroutines

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import app.interaction.ExitTarget
import app.nav.PasskeyCallbacks
import creation.CreateCredentialViewModel
import creationstate.Cancel
import creationstate.Retry
import creationstate.SubmitResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pin.PinEntryViewModel

/** The merged function references (KeyEventHandler) as the screens build them: each kind hands its argument to its view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KeyEventHandlerTest {
    private fun handler(receiver: Any, kind: Int) = KeyEventHandler(1, receiver, receiver.javaClass, "on", "on(L;)V", 0, 0, kind)

    @Test
    fun pinEntryKeepsAtMostSixCharactersAndClearsTheError() {
        val vm = PinEntryViewModel()
        vm.showError.value = true
        handler(vm, 4).invoke("123456")
        // A seventh character is refused, and the pin keeps the six-character value set just
        // before.
        handler(vm, 4).invoke("1234567")
        assertEquals("123456", vm.pin.value)
        assertEquals(false, vm.showError.value)
    }

    @Test
    fun creationSheetSubmitsRetriesAndExits() {
        val handed = ArrayList<Any>()
        val callbacks = object : PasskeyCallbacks {
            override fun setResult(intent: Intent) { handed += intent }
            override fun finish() { handed += "finish" }
            override fun setCancelable(cancelable: Boolean) {}
            override fun onUnlockStateChanged(state: Any?) {}
        }
        val vm = CreateCredentialViewModel(callbacks, A1.b_2())
        handler(vm, 13).invoke(SubmitResponse.INSTANCE)
        // Without a pending response, submitting reaches neither setResult nor finish.
        assertTrue(handed.isEmpty())
        vm.pendingResponse = h4.c_2().apply { e = Bundle().apply { putString("k", "v") } }
        handler(vm, 13).invoke(SubmitResponse.INSTANCE)
        // With a pending response, the result intent is handed on first and finish is called
        // second.
        assertEquals("finish", handed[1])
        assertTrue((handed[0] as Intent).hasExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE"))
        var runs = 0
        vm.pendingAction = { runs++ }
        vm.pendingDestination = "pin"
        val seen = ArrayList<Any>()
        // The collector runs on Dispatchers.Unconfined, so it records each destination during the
        // invoke that emits it, before the assertions run.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { vm.destinations.collect { seen += it } }
        handler(vm, 13).invoke(Retry.INSTANCE)
        handler(vm, 13).invoke(Retry.INSTANCE)
        handler(vm, 13).invoke(Cancel.INSTANCE)
        collector.cancel()
        // The pending action runs on the first retry only, yet each retry emits the pending
        // destination again, and cancel emits BACK.
        assertEquals(1, runs)
        assertEquals(listOf("pin", "pin", ExitTarget.BACK), seen)
    }

    @Test
    fun typedCharacterIsCommittedOnlyWhenEditable() {
        val values = ArrayList<U0.w_2>()
        fun session(editable: Boolean) = KeyEventSession(TextFieldState(), J.J_2(), U0.w_2("", 0L), editable, true, J.P_2(), null, EditHistory(),
            DeadKeyCombiner(), { it: Any? -> values += it as U0.w_2 }, Int.MAX_VALUE)
        val down = w0.b_2(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))
        // A key-down for A is handled only when the session is editable, and a key-up returns
        // false. Only one value, holding "a", reaches the callback.
        assertEquals(true, KeyEventHandler(1, session(true), KeyEventSession::class.java, "process", "", 0, 0, 0).invoke(down))
        assertEquals(false, KeyEventHandler(1, session(false), KeyEventSession::class.java, "process", "", 0, 0, 0).invoke(down))
        assertEquals(false, KeyEventHandler(1, session(true), KeyEventSession::class.java, "process", "", 0, 0, 0)
            .invoke(w0.b_2(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A))))
        assertEquals(listOf("a"), values.map { it.a })
    }
}
