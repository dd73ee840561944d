package tokenkeys

import app.locks.MessageSupplier

/** A key lookup's log text, built only when logged; kind 0 names the private key missing for the CKA_ID. */
class KeyLogMessage(private val kind: Int, private val keyId: ByteArray) : MessageSupplier {
    override fun get(): String = "Failed to find private key with CKA_ID ${keyId.joinToString("") { "%02x".format(it) }}."
}
