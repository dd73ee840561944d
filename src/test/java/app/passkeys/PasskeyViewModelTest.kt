/*
 * Tests the main page's PasskeyViewModel as the app's global Koin builds it, with the view model's
 * actions sent to a handler that records each action and its passkey ids. Credentials for two
 * tokens are written through PasskeyRepository, and the view model groups them per token. await
 * drives the main looper until the grouped flow holds the expected count. The test then checks
 * selection statuses, select-all, the delete confirmation, the order of handed-on actions and
 * search filtering.
 */
package app.passkeys

import android.os.Looper
import app.actions.ActionType
import app.di.GlobalHolder
import app.nav.PublicKeyCredentialActivityCallbacks
import app.token.ActivityFinishCallback
import callbacks.ResultIntentCallback
import com.google.protobuf.ByteString
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import passkey.sources.PasskeyRepository
import ru.ralvitor.pass.protobuf.KeyInfo
import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11TokenInfo
import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11Version
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Module

/** The main page's view model as the app's Koin builds it, over the database rows of the stand-in token. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["ru.ralvitor.rtpcscbridge", "app.di"])
class PasskeyViewModelTest {
    private val koin = GlobalHolder.koin!!.real
    /**
     * Each handler call appends the action and its id list, in call order.
     */
    private val handed = ArrayList<Pair<Any?, List<*>?>>()

    @After
    fun stopKoin() {
        koin.close()
        GlobalHolder.koin = null
    }

    /**
     * The one-byte credential id is what the handed-on delete list is later checked against.
     */
    private fun key(rp: String, user: String, id: Int) = KeyInfo.newBuilder().setRpId(rp).setUserDisplayName(user).setUserId(ByteString.EMPTY)
        .setCredentialId(ByteString.copyFrom(byteArrayOf(id.toByte()))).build()

    /**
     * Idles the main looper and reads the value up to 200 times, sleeping 10 ms after each miss,
     * about two seconds in all. It throws with the last value if until never holds.
     */
    private fun <T> await(read: () -> T, until: (T) -> Boolean): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read().let { if (until(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("value stayed ${read()}")
    }

    /**
     * Waits until the groups hold count passkeys in total, summed across all tokens.
     */
    @Suppress("UNCHECKED_CAST")
    private fun groups(vm: PasskeyViewModel, count: Int) =
        await({ vm.tokenPasskeys.value as List<TokenPasskeys> }) { it.sumOf { t -> t.passkeys.size } == count }

    @Test
    fun groupsSelectsFiltersAndHandsOnActions() {
        val module = koin.get<Pkcs11Module>().apply { initializeModule(null) }
        val info = module.getSlotList(true).single().token.tokenInfo
        // A second token, so that grouping and selection can be checked across tokens.
        val other = Pkcs11TokenInfo("Other", "Software token", "00001234        ", 0, 0, Pkcs11Version(1, 0), Pkcs11Version(1, 0))
        val callbacks = PublicKeyCredentialActivityCallbacks(object : ActivityFinishCallback {
            override fun invoke() {}
        }, object : ResultIntentCallback {
            override fun invoke(p1: android.content.Intent) {}
        })
        // The cast to List<*>? fails if the view model hands on anything other than a list or
        // null.
        val handler: Function2<Any?, Any?, Any?> = { action, ids -> handed.add(action to ids as List<*>?) }
        val vm = koin.get<PasskeyViewModel> { parametersOf(callbacks, handler, null) }
        runBlocking {
            koin.get<PasskeyRepository>().syncCredentials(info, listOf(key("github.com", "alice", 1), key("example.com", "bob", 2)))
            koin.get<PasskeyRepository>().syncCredentials(other, listOf(key("gitlab.com", "carol", 3)))
        }
        val tokens = groups(vm, 3)
        // The groups come in this order, holding 2 and 1 passkeys, and the first token's passkeys
        // are alice then bob.
        assertEquals(listOf("43981" to 2, "4660" to 1), tokens.map { it.tokenData.id to it.passkeys.size })

        val alice = tokens[0].passkeys[0] as Passkey
        // Selecting a passkey selects it, leaves the other passkey on its token deselected and
        // disables the passkeys on the other token.
        vm.onEvent(TokenSelectedEvent(tokens[0], alice))
        fun statuses() = (vm.tokenPasskeys.value as List<TokenPasskeys>).map { t -> t.passkeys.map { (it as Passkey).status } }
        assertEquals(listOf(listOf(PasskeyStatus.SELECTED, PasskeyStatus.DESELECTED), listOf(PasskeyStatus.DISABLED)), statuses())
        // Toggling all also selects bob; selecting alice again then deselects her, so allSelected
        // turns false.
        vm.onEvent(ToggleAllEvent)
        await({ vm.allSelected.value }) { it == true }
        vm.onEvent(PasskeySelectedEvent(alice))
        assertEquals(listOf(listOf(PasskeyStatus.DESELECTED, PasskeyStatus.SELECTED), listOf(PasskeyStatus.DISABLED)), statuses())
        await({ vm.allSelected.value }) { it == false }

        // Confirming only sets the pending action; the delete itself clears it.
        vm.onEvent(ConfirmDeleteEvent)
        assertEquals(PendingAction.DELETE_PASSKEYS, vm.pendingAction.value)
        vm.onEvent(DeleteSelectedEvent)
        assertEquals(PendingAction.NONE, vm.pendingAction.value)
        vm.onEvent(SyncToken)
        vm.onEvent(CreatePasskeyEvent)
        vm.onEvent(GetPasskeyEvent)
        // The delete hands on only bob's id, 2, which is the one left selected. The next three
        // events hand on their actions in the order they were sent.
        assertEquals(ActionType.DELETE_PASSKEY, handed[0].first)
        assertEquals(listOf(2.toByte()), handed[0].second!!.map { (it as ByteArray).single() })
        assertEquals(listOf(ActionType.SYNC_TOKEN, ActionType.CREATE_PASSKEY, ActionType.GET_PASSKEY), handed.drop(1).map { it.first })

        // Search ignores case and matches domain as well as username: GIT finds the github.com and
        // gitlab.com passkeys across both tokens, and bob finds the one on example.com.
        vm.onEvent(SearchQueryChanged("GIT"))
        val found = groups(vm, 2)
        assertEquals(listOf("alice", "carol"), found.flatMap { t -> t.passkeys.map { (it as Passkey).username } })
        vm.onEvent(SearchQueryChanged("bob"))
        assertEquals(listOf("example.com"), groups(vm, 1).flatMap { t -> t.passkeys.map { (it as Passkey).domain } })
    }
}
