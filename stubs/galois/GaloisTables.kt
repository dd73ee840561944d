/* Stand-in: BouncyCastle's GF(2^8) multiplication table (Rainbow's field, x^8+x^4+x^3+x+1) under a renamed name, filled by the real GF2mField (bcprov). */
package galois

import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2mField

object GaloisTables {
    @JvmField
    val product: Array<ByteArray> = GF2mField(8, 0x11b).let { f -> Array(256) { a -> ByteArray(256) { b -> f.mult(a, b).toByte() } } }
}
