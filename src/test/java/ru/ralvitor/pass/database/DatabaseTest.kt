/*
 * Exercises the Room database built by t_2.databaseBuilder under Robolectric. Passkey rows are
 * written and queried through query objects that performSuspending runs, while token and PIN rows
 * go through their DAOs. Reads pass (true, false) and writes pass (false, true). Each test
 * instance builds its own handle, which is closed after the test.
 */
package ru.ralvitor.pass.database

import X1.t_2
import android.app.Application
import androidx.room.util.performSuspending
import app.coroutine.PasskeyBatchWriter
import app.coroutine.PasskeyByIdQuery
import app.coroutine.TokenQuery
import entity.Passkey
import entity.PinPayload
import entity.Token
import kotlinx.coroutines.runBlocking
import model.TokenFeature
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's database, opened by Database_Impl, through its DAOs and the queries they run. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseTest {
    private val db = t_2.databaseBuilder(RuntimeEnvironment.getApplication(), Database::class.java, "test.db")

    @After
    fun close() = db.close()

    /**
     * The id byte doubles as the handle's second byte: passkey(2, …) gives id [2], user "user2"
     * and handle [9, 2], as checked below.
     */
    private fun passkey(id: Int, token: String, rp: String) =
        Passkey(byteArrayOf(id.toByte()), token, rp, "user$id", byteArrayOf(9, id.toByte()))

    @Suppress("UNCHECKED_CAST")
    private suspend fun rows(query: Any) =
        (performSuspending(db, true, false, query as (g2.a_2) -> Any?) as List<Passkey>).map { it.relyingParty }

    @Test
    fun passkeysByRelyingPartyTokenAndId() = runBlocking {
        val store = db.passkeyDao()
        val all = listOf(passkey(1, "100", "example.com"), passkey(2, "100", "login.example.com"), passkey(3, "200", "badexample.com"))
        // Stores all three rows, two under token "100" and one under "200".
        performSuspending(db, false, true, PasskeyBatchWriter(store, all, 1))
        // With 0, "example.com" matches both example.com rows but not badexample.com.
        assertEquals(listOf("example.com", "login.example.com"), rows(TokenQuery("example.com", 0)))
        // With 1, the argument is matched against the token id.
        assertEquals(listOf("badexample.com"), rows(TokenQuery("200", 1)))
        val byId = performSuspending(db, true, false, PasskeyByIdQuery(byteArrayOf(2), 0)) as Passkey
        assertEquals(listOf("100", "login.example.com", "user2", "[9, 2]"),
            listOf(byId.tokenId, byId.relyingParty, byId.userName, byId.userHandle.contentToString()))
        // Run as a write, mode 1 removes the row, so the read after it returns null.
        performSuspending(db, false, true, PasskeyByIdQuery(byteArrayOf(2), 1))
        assertNull(performSuspending(db, true, false, PasskeyByIdQuery(byteArrayOf(2), 0)))
        // With 0, the same batch leaves neither token any rows.
        performSuspending(db, false, true, PasskeyBatchWriter(store, all, 0))
        assertEquals(emptyList<String>(), rows(TokenQuery("100", 1)) + rows(TokenQuery("200", 1)))
    }

    @Test
    fun tokenRowInsertUpdateRead() = runBlocking {
        val dao = db.tokenDao()
        dao.insert(Token("43981", "Token 3", "mine", 64000, 32000, false, TokenFeature.DEFAULT))
        val changed = Token("43981", "Token 3", "work", 64000, 30000, true, TokenFeature.TOUCH_TOKEN)
        // Returns 1, the number of rows changed.
        assertEquals(1, dao.update(changed))
        assertEquals(changed, dao.getToken("43981"))
        assertNull(dao.getToken("1"))
    }

    @Test
    fun pinRowWriteReadDelete() = runBlocking {
        val dao = db.pincodeDao()
        // The IV holds the 16 bytes 0 to 15.
        dao.insert(PinPayload("43981", byteArrayOf(1, 2, 3), ByteArray(16) { it.toByte() }))
        val read = dao.getPinPayload("43981")!!
        assertEquals(listOf("[1, 2, 3]", ByteArray(16) { it.toByte() }.contentToString()),
            listOf(read.encryptedPin.contentToString(), read.cipherIv.contentToString()))
        dao.delete("43981")
        assertNull(dao.getPinPayload("43981"))
    }
}
