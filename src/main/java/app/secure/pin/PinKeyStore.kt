package app.secure.pin

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import app.pin.entity.PinPayload
import app.pin.storage.PinPreferences
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * Handles encryption, decryption and cleanup of PIN keys using Android Keystore.
 */
class PinKeyStore(
    private val storage: PinPreferences
) {

    companion object {
        /**
         * Encrypt, decrypt and delete all find the key by this alias; renaming it leaves existing
         * payloads undecryptable.
         */
        private const val KEY_ALIAS = "ralvitor pass pin encryption key"
    }

    /**
     * Removes all stored PIN data and the encryption key. If no key exists, the Keystore is left unchanged.
     */
    suspend fun deleteKey() {
        // Payloads are deleted even when no key exists.
        storage.pinDao.deleteAll()
        // Remove AES key from the Android Keystore
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        if (keyStore.containsAlias(KEY_ALIAS)) {
            keyStore.deleteEntry(KEY_ALIAS)
        }
    }

    /** Whether the key is kept but cannot be had (no longer usable), so no stored PIN can be read. */
    suspend fun isLocked(): Boolean {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        return keyStore.containsAlias(KEY_ALIAS) && runCatching { keyStore.getKey(KEY_ALIAS, null) }.getOrNull() !is SecretKey
    }

    /**
     * Decrypts PIN for the specified serial number.
     * @return null if decryption key or PIN does not exist, otherwise decrypted PIN string
     */
    suspend fun decryptPin(serialNumber: String): String? {
        val payload = storage.getPinPayload(serialNumber)
        // Retrieve decryption key from keystore
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        // Null when the alias is absent or the entry is not a SecretKey; decryptPin then returns
        // null.
        val key = keyStore.getKey(KEY_ALIAS, null) as? SecretKey
        return if (payload != null && key != null) {
            // Decrypt data and return as string
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            // CBC needs the IV that was saved with this ciphertext; a different IV corrupts the
            // first block.
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(payload.iv))
            String(cipher.doFinal(payload.encrypted), Charsets.UTF_8)
        } else null
    }

    /**
     * Encrypts PIN and stores it alongside serial for later retrieval
     */
    suspend fun encryptPin(pin: String, serialNumber: String) {
        // Get or create Android Keystore key
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        // Created on first encryption and reused afterwards, so all stored PINs share one key.
        val key = (keyStore.getKey(KEY_ALIAS, null) as? SecretKey) ?: run {
            // Block mode and padding must match the cipher transformation used below, or cipher
            // init fails.
            val keyParams = KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(false)
                .build()
            val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            generator.init(keyParams)
            generator.generateKey()
        }

        // Encrypt PIN and store encrypted data + IV together
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding").apply {
            // No IV is passed, so the cipher generates one; it must be read after init.
            init(Cipher.ENCRYPT_MODE, key)
        }
        val encrypted = cipher.doFinal(pin.toByteArray(Charsets.UTF_8))
        // The IV is stored with each payload because decryption cannot work without it.
        val iv = cipher.iv
        storage.pinDao.insert(PinPayload(serialNumber, encrypted, iv))
    }
}
