/*
 * Loads a deal's header, details and bonus info concurrently while the loader flag is shown, then
 * reports a click analytics event built from the loaded header and products.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import pl.lanrator.domain.analitics.events.deals.DealClickedEvent

internal suspend fun DealsFreshMeatDetailsViewModel.fetchDataBody(scope: CoroutineScope) {
    updateState { it.copy(showDataLoader = true) }
    // Waits for all three loads before header and products are read from state below.
    awaitAll(
        scope.async { getDealDetailHeader() },
        scope.async { getDealDetails() },
        scope.async { getDealBonusInfo() },
    )

    // No event is reported when the header is null, and missing header fields become empty
    // strings.
    state.value.dealDetailHeader?.let {
        analiticsService.report {
            // Quantities are summed per unit code, with null counted as 0; for example, KG
            // products ordering 1.5 and 2.0 give quantityKg 3.5.
            DealClickedEvent(
                id = it.promotionId ?: "",
                status = it.status?.label ?: "",
                name = it.name ?: "",
                quantityKg = state.value.dealDetailProducts.filter { it.measureUnit == "KG" }
                    .sumOf { it.orderQuantity ?: 0.0 },
                quantityUnit = state.value.dealDetailProducts.filter { it.measureUnit == "SZT" }
                    .sumOf { it.orderQuantity ?: 0.0 },
                quantityBox = state.value.dealDetailProducts.filter { it.measureUnit == "OPA" }
                    .sumOf { it.orderQuantity ?: 0.0 },
            )
        }
    }

    updateState { it.copy(showDataLoader = false) }
}

internal fun DealsFreshDetailsState.hideLoading(): DealsFreshDetailsState {
    return copy(showDataLoader = false)
}
