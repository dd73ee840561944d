/* Stand-in: a Compose foundation text-selection drag observer under its minified name (one Compose stand-in): a the selection manager. */
package F

class n_2(@JvmField val a: J.J_2, @Suppress("unused") private val kind: Int)
