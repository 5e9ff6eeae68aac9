/*
 * Maps cart change entries to count-change events: total quantity becomes prevValue for decreases
 * or nextValue for increases, with the other side zero.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.basket.api.CartChangeData
import pl.lanrator.domain.analitics.events.basket.BasketItemCountChangedEvent

/** Reports the quantity change of each changed basket item as an analytics event. */
internal suspend fun OrderHistoryDetailsViewModel.reportCartChanges(
    modificationChange: CartChangeData,
    interactedOrderIds: List<Long>,
) {
    // Null data reports nothing.
    modificationChange.data?.forEach { addData ->
        analiticsService.report {
            // Example: addedQuantity -2 and totalQuantity 3 give prev 3 and next 0, while a null
            // addedQuantity gives 0 and 0; empty interactedOrderIds yields objectId "null".
            BasketItemCountChangedEvent(
                prevValue = (if ((addData.addedQuantity ?: 0.0) < 0.0) addData.totalQuantity else 0.0) ?: 0.0,
                nextValue = (if ((addData.addedQuantity ?: 0.0) > 0.0) addData.totalQuantity else 0.0) ?: 0.0,
                productId = addData.productId ?: "",
                basketSource =
                    BasketSource(
                        interactions = BasketSource.Interactions.ORDER_HISTORY,
                        objectId = interactedOrderIds.firstOrNull().toString(),
                    ),
            )
        }
    }
}
