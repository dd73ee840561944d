@file:JvmName("Base64Url")

package encoding

import app.attest.AttestationUtils

/** Base64url without padding, as AttestationUtils writes it. */
fun ByteArray.encodeBase64(): String = AttestationUtils.encodeBase64(this)
