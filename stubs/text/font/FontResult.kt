/* Stand-in, part of the one Compose stand-in: Compose text's resolved (immutable) typeface result. */
package text.font

class FontResult(val value: Any)
