/*
 * Applies a typeface span over a character range of a spannable. The style's source, family, style
 * and flags keys are resolved through the cache's font registry. A result that is not a FontResult
 * is first pushed onto the cache's holder chain and its typeface is read from the new holder.
 */
package text.typeface

import functions.FilterFunction

import state.TypefaceHolder

import text.font.FontFamilyKey
import text.font.FontRegistry
import text.font.FontResult

import text.platform.FontCache
import text.platform.FontCacheHolder

import text.span.FontSpan

import text.style.ReaderState2

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned

internal class TypefaceSpanApplier(private val spannable: Spannable, private val fontResolver: FontCacheHolder) :
    FilterFunction<ReaderState2, Int, Int, Unit> {
    override fun applySpan(style: ReaderState2, start: Int, end: Int) {
        val fontSource = style.source
        // Absent keys fall back to the default family, a style value of 0 and a flags value of
        // 65535 before resolution.
        val familyKey = style.familyKey ?: FontFamilyKey.DEFAULT
        val styleValue = style.styleKey?.value ?: 0
        val flagsValue = style.flagsKey?.value ?: 65535
        val fontCache = fontResolver.cache as FontCache
        val result = (fontCache.registry as FontRegistry).resolve(fontSource, familyKey, styleValue, flagsValue)
        val typeface =
            if (result !is FontResult) {
                // Track the mutable result so later lookups can see it.
                val holder = TypefaceHolder(result, fontCache.typefaceHolder)
                // The new holder links to the previous one, so the cache keeps a chain with the
                // newest result at its head.
                fontCache.typefaceHolder = holder
                holder.typeface as Typeface
            } else {
                result.value as Typeface
            }

        val span = FontSpan(1, typeface)
        // With exclusive bounds, text inserted right at the start or end of the range does not
        // take this typeface.
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
