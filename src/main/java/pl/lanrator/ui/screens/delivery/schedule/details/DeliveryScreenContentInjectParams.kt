/*
 * Wraps a Compose State holding an optional Koin parameters factory as a plain supplier.
 */
package pl.lanrator.ui.screens.delivery.schedule.details

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class DeliveryScreenContentInjectParams(

    private val currentParameters: State<(() -> ParametersHolder)?>,

    ) : () -> ParametersHolder {

    /**
     * Reads the state on every call, and returns empty parameters while it holds null.
     */
    override fun invoke(): ParametersHolder = currentParameters.value?.invoke()
        ?: emptyParametersHolder()

}
