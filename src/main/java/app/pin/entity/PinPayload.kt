package app.pin.entity

/** A stored PIN row as the PIN key store makes it: the token's serial, the encrypted PIN and its IV. */
class PinPayload(serial: String, encrypted: ByteArray, iv: ByteArray) : entity.PinPayload(serial, encrypted, iv)
