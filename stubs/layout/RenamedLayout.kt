/* Stand-in: foundation-layout's arrangements, row and column measure policies, BoxWithConstraints, Spacer and scopes under renamed names (one Compose stand-in): nothing is laid out. */
package layout

interface HorizontalArrangement

class RowMeasure : C0.M

class ColumnMeasure : C0.M

/** ColumnScope of a modal bottom sheet's content. */
object SheetScope

/** BoxWithConstraints' scope: the constraints (packed) and the density. */
class BoxWithConstraintsScope(@JvmField val constraints: Long, @JvmField val density: unit.Density)

/** BoxWithConstraints: nothing is measured, so its content gets unbounded constraints at the composition's density. */
object BoxWithConstraintsLayout {
    @JvmStatic
    fun BoxWithConstraints(modifier: ui.Modifier?, composer: runtime.Composer, content: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>) {
        val density = composer.consume(platform.UiLocals.LOCAL_DENSITY) as unit.ScreenDensity
        content.invoke(BoxWithConstraintsScope(b1.b_2.a(0, Int.MAX_VALUE, 0, Int.MAX_VALUE), unit.Density(density.density)), composer, 0)
    }
}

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
