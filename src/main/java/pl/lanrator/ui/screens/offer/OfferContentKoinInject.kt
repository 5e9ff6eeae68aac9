/*
 * Supplies Koin parameters by calling the factory currently held in state, or an empty holder when
 * none is set.
 */
package pl.lanrator.ui.screens.offer

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class OfferContentKoinInject(internal val currentParameters: State<(() -> ParametersHolder)?>) : Function0<ParametersHolder> { override fun invoke() = currentParameters.value?.invoke() ?: emptyParametersHolder() }
