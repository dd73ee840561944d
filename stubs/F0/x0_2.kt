/* Stand-in: Compose UI's platform text-input session owner under its minified name (one Compose stand-in). */
package F0

open class x0_2
