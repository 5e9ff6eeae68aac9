package pl.lanrator.ui.screens.deals.details.freshMeat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import pl.lanrator.domain.analitics.events.deals.DealClickedEvent

private suspend fun DealsFreshMeatDetailsViewModel.fetchDataBody(scope: CoroutineScope) {
    updateState { copy(invokeLoading = true) }
    // The three loads run concurrently, and the analytics below runs only after all of them
    // finish.
    awaitAll(
        scope.async { loadHeader() },
        scope.async { loadProducts() },
        scope.async { loadSummary() },
    )

    // No event is reported when the header failed to load or is null.
    state.value.dealDetailHeader?.let {
        analiticsService.report {
            DealClickedEvent(
                dealId = it.promotionId ?: "",
                status = it.status?.label ?: "",
                dealName = it.name ?: "",
                orderedKgQuantity = state.value.dealDetailProducts.filter { it.measureUnit == "KG" }
                    .sumOf { it.orderQuantity ?: 0.0 },
                orderedSztQuantity = state.value.dealDetailProducts.filter { it.measureUnit == "SZT" }
                    .sumOf { it.orderQuantity ?: 0.0 },
                orderedOpaQuantity = state.value.dealDetailProducts.filter { it.measureUnit == "OPA" }
                    .sumOf { it.orderQuantity ?: 0.0 },
            )
        }
    }

    // Loading is cleared only here, so an exception thrown above would leave it set.
    updateState { copy(invokeLoading = false) }
}

internal fun DealsFreshDetailsState.hideLoading(): DealsFreshDetailsState {
    return copy(invokeLoading = false)
}
