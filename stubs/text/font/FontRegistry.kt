/*
 * Stand-in, part of the one Compose stand-in: Compose text's font family resolver, on the framework's Typeface: a
 * family that is a Typeface is taken as it is, any other is the default, at the weight and style asked.
 */
package text.font

import android.graphics.Typeface

class FontRegistry {
    fun resolve(source: Any?, familyKey: FontFamilyKey, style: Int, synthesis: Int): Any =
        FontResult(Typeface.create(source as? Typeface ?: Typeface.DEFAULT, familyKey.weight, style == 1))
}
