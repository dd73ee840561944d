/* Stand-in, part of the one Compose stand-in: Compose text's typeface span (an R8-merged span class, kind 1), on the framework's TypefaceSpan. */
package text.span

import android.graphics.Typeface
import android.text.style.TypefaceSpan

class FontSpan(val kind: Int, typeface: Typeface) : TypefaceSpan(typeface)
