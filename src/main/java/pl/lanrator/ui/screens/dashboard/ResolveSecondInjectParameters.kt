package pl.lanrator.ui.screens.dashboard

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

// Uses the current Koin parameters, or an empty holder when none are given.
internal fun resolveSecondInjectParameters(
    currentParameters: State<ParametersDefinition?>,
): () -> ParametersHolder = {
    currentParameters.value?.invoke() ?: emptyParametersHolder()
}
