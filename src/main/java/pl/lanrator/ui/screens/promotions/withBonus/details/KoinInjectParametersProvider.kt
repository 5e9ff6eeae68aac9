/*
 * Supplies Koin injection parameters from whatever factory the State holds at call time, falling
 * back to an empty holder when that factory is null.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class KoinInjectParametersProvider(
    private val currentParameters: State<(() -> ParametersHolder)?>
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        return currentParameters.value?.invoke() ?: emptyParametersHolder()
    }
}
