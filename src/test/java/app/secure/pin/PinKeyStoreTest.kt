/*
 * Round-trips a PIN through PinKeyStore, which stores its data in a Room-backed PinPreferences
 * table, under Robolectric. encryptPin stores an encrypted payload with its IV under the key
 * "43981", and decryptPin reads it back. deleteKey removes both the stored row and the keystore
 * entry.
 */
package app.secure.pin

import X1.t_2
import android.app.Application
import androidkeystore.AndroidKeyStoreProvider
import app.pin.storage.PinPreferences
import java.security.KeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.ralvitor.pass.database.Database

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinKeyStoreTest {
    @Test
    fun pinIsStoredEncryptedAndReadBack() = runBlocking {
        // Installs the keystore provider first, since the store and the containsAlias check below
        // both use the AndroidKeyStore type.
        AndroidKeyStoreProvider.install()
        val db = t_2.databaseBuilder(RuntimeEnvironment.getApplication(), Database::class.java, "pins.db")
        val storage = PinPreferences(db.pincodeDao())
        val store = PinKeyStore(storage)
        store.encryptPin("123456", "43981")
        val row = storage.getPinPayload("43981")!!
        assertEquals(16, row.iv.size)
        assertFalse(row.encrypted.contentEquals("123456".toByteArray()))
        assertEquals("123456", store.decryptPin("43981"))
        // A key with no stored payload gives null rather than an error.
        assertNull(store.decryptPin("1"))

        store.deleteKey()
        assertNull(storage.getPinPayload("43981"))
        // The keystore no longer holds the alias under test once deleteKey has run.
        assertFalse(KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.containsAlias("ralvitor pass pin encryption key"))
        // With both the row and the key gone, decryption under the same key also returns null.
        assertNull(store.decryptPin("43981"))
        db.close()
    }
}
