/* Stand-in: a Compose foundation pointer state under its minified name (one Compose stand-in). */
package F

open class e0_2
