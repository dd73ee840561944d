/* Stand-in, part of the one Compose stand-in: Compose text's FontWeight (DEFAULT, the normal 400). */
package text.font

class FontFamilyKey(val weight: Int) {
    companion object {
        @JvmField
        val DEFAULT = FontFamilyKey(400)
    }
}
