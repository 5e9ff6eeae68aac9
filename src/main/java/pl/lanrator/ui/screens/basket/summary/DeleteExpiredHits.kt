/*
 * Deletes expired basket items through the basket API for the current sales channel: promotions
 * from state when deletePromotions is set, otherwise the matched expired products.
 */
package pl.lanrator.ui.screens.basket.summary

import pl.lanrator.data.basket.DeleteExpiredParameters
import timber.log.Timber

internal suspend fun SummaryViewModel.runDeleteExpiredHits(backToBasket: Boolean, deletePromotions: Boolean) {
    runCatching {
        apiBasket.deleteExpiredHits(
            DeleteExpiredParameters(
                salesChannel = baskets.type.value.salesChannelType,
                products = if (deletePromotions) emptyList() else matchedExpiredProducts.value,
                promotions = if (deletePromotions) _state.value.expiredPromotions else emptyList()
            )
        )
    }.onFailure { it.printStackTrace() }
        .onSuccess { Timber.tag("deleteExpiredHits dayHits").d("deleteExpiredHits() Success on SummaryScreen scope") }
    // Navigation happens even after a failed delete, since failures are only printed.
    if (backToBasket) _events.tryEmit(SummaryViewModel.SummaryEvents.NavigateToBasket(hideDialog = true))
}
