/*
 * Turns a state that may hold a parameters factory into a plain factory for Koin. It reads the
 * state on every call, so a replaced factory takes effect.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class KoinInjectParametersProvider(private val currentParameters: State<(() -> ParametersHolder)?>) : () -> ParametersHolder {
    // Without supplied parameters an empty holder is used
    override fun invoke(): ParametersHolder =
        currentParameters.value?.invoke() ?: emptyParametersHolder()
}
