package pl.lanrator.ui.screens.orderHistory.details.saved

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

// Supplies the current Koin parameters, or an empty holder when none are set.
class OrderSavedDetailsParametersProvider(
    private val currentParameters: State<(() -> ParametersHolder)?>,
) : () -> ParametersHolder {
    /**
     * The held lambda is re-read on every call, so a provider created once still returns the
     * latest parameters.
     */
    override fun invoke(): ParametersHolder {
        return currentParameters.value?.invoke() ?: emptyParametersHolder()
    }
}
