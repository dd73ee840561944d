/* Stand-in: a state of Compose foundation (an interaction observer) under its minified name (one Compose stand-in) that E1.w_2 sets to each value. */
package H

open class p_2 : runtime.ValueState(null)
