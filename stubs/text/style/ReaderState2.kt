/*
 * Stand-in, part of the one Compose stand-in: Compose text's SpanStyle, its font members only (source the font family,
 * familyKey the weight, styleKey the style, 1 italic, flagsKey the synthesis).
 */
package text.style

import text.font.FontFamilyKey

class ReaderState2(val source: Any?, val familyKey: FontFamilyKey?, val styleKey: Value?, val flagsKey: Value?) {
    class Value(val value: Int)
}
