@file:JvmName("Base64Decoding")

package app.attest

/** Base64url without padding, as AttestationUtils reads it. */
fun String.decodeBase64(): ByteArray = AttestationUtils.decodeBase64(this)
