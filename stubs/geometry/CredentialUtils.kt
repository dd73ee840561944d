/* Stand-in: Compose UI's Offset.minus under a renamed holder (one Compose stand-in): offsets packed as two floats' bits, x high and y low. */
package geometry

object CredentialUtils {
    fun minus(a: Long, b: Long): Long {
        val x = Float.fromBits((a shr 32).toInt()) - Float.fromBits((b shr 32).toInt())
        val y = Float.fromBits(a.toInt()) - Float.fromBits(b.toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
