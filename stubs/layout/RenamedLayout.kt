/* Stand-in: foundation-layout's arrangements, row and column measure policies, Spacer and scopes under renamed names (one Compose stand-in): nothing is laid out. */
package layout

interface HorizontalArrangement

class RowMeasure : C0.M

class ColumnMeasure : C0.M

/** ColumnScope of a modal bottom sheet's content. */
object SheetScope

/** BoxWithConstraints' scope: the constraints (packed) and the density. */
class BoxWithConstraintsScope(@JvmField val constraints: Long, @JvmField val density: unit.Density)

object Arrangements {
    @JvmField
    val top = Any()

    @JvmStatic
    fun spacedBy(space: Float): HorizontalArrangement = object : HorizontalArrangement {}
}

object RowLayout {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: HorizontalArrangement, alignment: ui.VerticalAlignment, composer: runtime.Composer, changed: Int) = RowMeasure()
}

object ColumnLayout {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Any?, alignment: ui.HorizontalAlignment, composer: runtime.Composer, changed: Int) = ColumnMeasure()
}

object Spacer {
    /** Spacer(modifier) */
    @JvmStatic
    fun add(composer: runtime.Composer, modifier: Any?) {
    }
}
