/*
 * Asks the API to cancel the current promotion. On success it clears the listed products, calls
 * onDone and reloads the promotion; otherwise it only hides the data loader.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import pl.lanrator.data.deals.CancelDealParameters

internal class CancelDealBlock(
    private val model: DealsFreshMeatDetailsViewModel,
    private val onDone: () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A thrown exception is printed and turned into null, so it takes the same path as an
        // unsuccessful response.
        val response =
            runCatching {
                model.apiHurt.cancelDeal(
                    CancelDealParameters(
                        promotionId = model._promotionId.value,
                    ),
                )
            }.onFailure { it.printStackTrace() }.getOrNull()

        when {
            response?.success == true -> {
                model._state.update { current ->
                    current.copy(dealDetailProducts = emptyList())
                }
                onDone()
                model.fetchData(model._promotionId.value)
            }
            else -> model.updateState { current -> current.copy(showDataLoader = false) }
        }
    }
}
