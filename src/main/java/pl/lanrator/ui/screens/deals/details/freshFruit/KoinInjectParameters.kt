/*
 * Wraps an optional parameter factory for Koin, reading it at each call and falling back to empty
 * parameters when it is null.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

private class KoinInjectParameters(private val currentParameters: State<(() -> ParametersHolder)?>) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = currentParameters.value?.invoke() ?: emptyParametersHolder()
}
