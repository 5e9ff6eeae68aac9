/*
 * Reloads delivery order details for the current sales channel and merges them into state; success
 * then fetches concessions, while failure only clears the loading flag.
 */
package pl.lanrator.ui.screens.basket.summary

import kotlinx.coroutines.flow.update

internal suspend fun SummaryViewModel.runGetSummary(afterDelete: Boolean) {
    _state.update {
        // After a delete, the loading flag is left unchanged.
        if (afterDelete) it
        else it.copy(isLoading = true)
    }

    runCatching {
        val result = apiBasket.getDeliveryOrderDetails(
            excludeAssortments = _state.value.excludeAssortmentsIds,
            salesChannel = baskets.type.value.salesChannelType,
            salesRepresentativeId = salesRepSession?.representativeId
        )

        _state.update {
            it.copy(
                assortments = result.mapToAssortmentDetails(
                    offerDao = offerDao,
                    prev = it.assortments
                ),
                summary = result.summary,
                isLoading = false
            )
        }

        // An empty assortment list sends the screen back to the basket; fetchConcession still runs
        // afterwards.
        if (_state.value.assortments.isEmpty()) {
            _events.tryEmit(SummaryViewModel.SummaryEvents.NavigateToBasket())
        }
    }.onSuccess { fetchConcession() }
        .onFailure {
            it.printStackTrace()
            _state.update { s -> s.copy(isLoading = false) }
        }
}
