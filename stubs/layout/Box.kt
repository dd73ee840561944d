/* Stand-in: Compose foundation's Box measure policy under a renamed holder (one Compose stand-in, see androidx.compose.runtime.Composer): nothing is measured. */
@file:JvmName("Box")

package layout

@Suppress("UNUSED_PARAMETER")
fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean): Any = Any()
