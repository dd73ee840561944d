/* Stand-in, part of the one Compose stand-in: Compose text's paragraph intrinsics, holding the font resolver (cache). */
package text.platform

class FontCacheHolder(val cache: Any)
