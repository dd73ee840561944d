package app.token.auth

import X1.t_2
import android.app.Application
import app.interaction.WrappedFlow
import entity.PinPayload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import androidx.datastore.preferences.core.edit
import app.datastore.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.ralvitor.pass.database.Database

/** The master password's DataStore: its hash, the failed-try count and the reset. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MasterPasswordStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = t_2.databaseBuilder(context, Database::class.java, "test.db")
    private val store = MasterPasswordStore(context, db.pincodeDao())

    /** The DataStore, like the real delegate's, lives as long as the process: each test starts it empty. */
    @Before
    fun clear() = runBlocking<Unit> { context.dataStore.edit { it.clear() } }

    @After
    fun close() = db.close()

    @Suppress("UNCHECKED_CAST")
    private suspend fun attemptsLeft() = (WrappedFlow(store.attemptsLeftFlow, 1) as Flow<Int>).first()

    @Test
    fun hashIsStoredAndRemoved() = runBlocking {
        store.writePinHash(m6.i_2.t("secret"))
        assertArrayEquals(m6.i_2.t("secret"), store.passwordHashFlow.first())
        assertArrayEquals(m6.i_2.t("secret"), MappedFlow(store.dataStore.data, store, 0).first() as ByteArray)
        store.removePinHash()
        assertNull(store.passwordHashFlow.first())
    }

    @Test
    fun failedTriesCountDownAndResetRestoresThemAndDropsStoredPins() = runBlocking {
        assertEquals(5, attemptsLeft())
        assertEquals(-1, store.decrementAttemptsLeft())
        assertEquals(-2, store.decrementAttemptsLeft())
        assertEquals(3, attemptsLeft())
        db.pincodeDao().insert(PinPayload("43981", byteArrayOf(1), byteArrayOf(2)))
        store.resetAttemptsLeft()
        assertEquals(5, attemptsLeft())
        assertNull(db.pincodeDao().getPinPayload("43981"))
    }
}
