/* Stand-in: a state of Compose material (an interaction observer) under its minified name (one Compose stand-in) that E1.w_2 sets to each value. */
package e0

open class p_2 : runtime.ValueState(null)
