package util

import encoding.Hex
import java.nio.ByteBuffer

/** A read-only view sharing the content, its position at 0 whatever the source's was. */
fun ByteBuffer.toReadOnly(): ByteBuffer =
    asReadOnlyBuffer().apply { position(0) }

/** The bytes from position to limit, in hex. */
val ByteBuffer.hexString: String
    get() = Hex.toHexString(this)
