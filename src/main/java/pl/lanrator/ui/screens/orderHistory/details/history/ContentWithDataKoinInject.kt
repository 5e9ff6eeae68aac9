/*
 * Reads the current parameter provider on every call and falls back to empty Koin parameters when
 * no provider is set.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

internal class ContentWithDataKoinInject(
	private val currentParameters: State<(() -> ParametersHolder)?>
) : () -> ParametersHolder {
	override fun invoke(): ParametersHolder {
		return currentParameters.value?.invoke() ?: emptyParametersHolder()
	}
}
