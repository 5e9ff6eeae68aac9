/*
 * Refreshes the saved order filter, in the same way for any basket type passed.
 */
package pl.lanrator.ui.screens.orderHistory.list.history

import pl.lanrator.domain.basket.BasketType

internal suspend fun OrderHistoryListViewModel.refreshOnBasketTypeChange(type: BasketType) {
    savedOrderFilter.refresh()
}
