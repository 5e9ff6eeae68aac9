/*
 * Routes a basket operation's outcome: on success each changed cart item is reported to analytics
 * as a removal, and errors go to onBasketError.
 */
package pl.lanrator.ui.screens.basket.summary

import pl.lanrator.data.basket.api.BasketApiResponse
import pl.lanrator.domain.basket.repository.BasketOperationResult
import pl.lanrator.domain.basket.repository.fold

internal fun SummaryViewModel.reportInteraction(
    result: BasketOperationResult<BasketApiResponse>?,
    model: SummaryViewModel,
) {
    // A null result reports nothing; removals are reported through model, not the receiver.
    result?.fold(
        onSuccess = { model.reportRemovedProducts(it) },
        onFailure = { onBasketError(it) })
}

private fun SummaryViewModel.reportRemovedProducts(success: BasketOperationResult.Success<BasketApiResponse>) {
    // A null change list sends no events; otherwise each item sends one event.
    success.data.cartResponse.cartChangeData.data?.forEach { removedItem ->
        analiticsService.report { removedItem.basketItemRemovedEvent() }
    }
}

private fun onBasketError(it: BasketOperationResult.Error) {
}
