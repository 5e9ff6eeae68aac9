/*
 * Adapts a state holding an optional Koin parameters factory into a plain factory function.
 */
package pl.lanrator.ui.screens.coupons

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

internal class CouponsListKoinParams(
    private val currentParameters: State<(() -> ParametersHolder)?>,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // A null factory yields an empty holder instead of failing.
        return currentParameters.value?.invoke() ?: emptyParametersHolder()
    }
}
