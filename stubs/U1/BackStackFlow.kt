/* Stand-in: kotlinx.coroutines' ReadonlyStateFlow (internal to it) as navigation's NavigatorState holds its back stack (U1.k_2.e); d is the flow under it. */
package U1

class BackStackFlow(@JvmField val d: kotlinx.coroutines.flow.MutableStateFlow<List<Any?>>) : kotlinx.coroutines.flow.StateFlow<List<Any?>> by d
