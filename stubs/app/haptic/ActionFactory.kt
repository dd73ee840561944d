/* Stand-in: Koin's parametersOf under a renamed holder, handing on to the real koin-core-jvm (its ParametersHolder is what viewModel() hands the definitions). */
package app.haptic

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

object ActionFactory {
    @JvmStatic
    fun create(vararg parameters: Any?): ParametersHolder = parametersOf(*parameters)
}
