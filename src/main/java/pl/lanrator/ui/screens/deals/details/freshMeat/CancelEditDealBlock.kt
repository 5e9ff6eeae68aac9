/*
 * Asks the API to cancel the pending edit of the current promotion. On success it empties the
 * product list, calls onDone and fetches the promotion again; otherwise it just hides the data
 * loader.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import pl.lanrator.data.deals.CancelDealParameters

internal class CancelEditDealBlock(
    private val model: DealsFreshMeatDetailsViewModel,
    private val onDone: () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val response =
            runCatching {
                model.apiHurt.cancelEditDeal(
                    CancelDealParameters(
                        promotionId = model._promotionId.value,
                    ),
                )
            }.onFailure { it.printStackTrace() }.getOrNull()

        when {
            // Only an explicit true counts here: a null from a caught exception or a false flag
            // falls to the else branch.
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
