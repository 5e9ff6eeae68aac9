/*
 * Gives Koin its parameters lazily from a Compose State, reading the current provider on each call
 * rather than capturing it once.
 */
package pl.lanrator.ui.screens.deals.details

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class DealsDetailsContentKoinInject(
    private val parametersState: State<(() -> ParametersHolder)?>,
) : () -> ParametersHolder {
    /**
     * While the state holds no provider, an empty parameters holder is returned instead of null.
     */
    override operator fun invoke(): ParametersHolder = parametersState.value?.invoke() ?: emptyParametersHolder()
}
