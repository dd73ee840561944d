/* Stand-in: a state of Compose UI (a text-input or semantics observer) under its minified name (one Compose stand-in) that E1.w_2 sets to each value. */
package F0

open class A0_2 : runtime.ValueState(null)
