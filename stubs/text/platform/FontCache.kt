/* Stand-in, part of the one Compose stand-in: Compose text's FontFamily.Resolver, with its registry and the typefaces it tracks. */
package text.platform

import state.TypefaceHolder

class FontCache(val registry: Any) {
    var typefaceHolder: TypefaceHolder? = null
}
