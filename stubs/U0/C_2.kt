/* Stand-in: Compose UI's text-input session under its minified name (one Compose stand-in): a its entry, b the input it started. */
package U0

class C_2(@JvmField val a: Any?, @JvmField val b: Any?)
