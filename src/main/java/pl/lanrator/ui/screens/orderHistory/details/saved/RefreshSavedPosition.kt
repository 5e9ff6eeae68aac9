/*
 * Refreshes one saved order position. On the IO dispatcher it fetches offer data for the product
 * id, then posts an event that shows the promotion ladder with the current offer and count
 * configuration. Once that block returns, it looks the id up in the products list and stores the
 * matching position in the shared state.
 */
package pl.lanrator.ui.screens.orderHistory.details.saved

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.order.saved.SavedOrderPosition
import pl.lanrator.ui.base.HurtHandleEventsService
import pl.lanrator.ui.components.app.BottomSheetPromotionLadderParams
import pl.lanrator.ui.components.offer.OfferComponents

internal suspend fun refreshSavedPosition(
    savedPositionItem: MutableState<SavedOrderPosition?>,
    viewModel: OrderSavedDetailsViewModel,
    id: String,
    hurtHandleEventsService: HurtHandleEventsService,
    savedPositionOffer: State<Offer?>,
    countConfig: MutableState<OrderSavedDetailsCountConfig?>,
    products: State<List<Pair<SavedOrderPosition, Offer?>>>
) {
    withContext(Dispatchers.IO) {
        viewModel.fetchOfferDataForProduct(id)

        val settings = OfferComponents.SettingsPromotionLadder(counterEnabled = false)

        // Read only after the fetch call returns. A null offer is sent as an empty Offer().
        val offer = savedPositionOffer.value ?: Offer()

        hurtHandleEventsService.postEvent(
            HurtHandleEventsService.Event.ShowPromotionLadder(
                BottomSheetPromotionLadderParams(
                    offer = offer,
                    components = settings,
                    countConfig = countConfig.value
                )
            )
        )
    }

    val savedOrderedPositions = products.value

    // Matches on productId and keeps the first hit. For example, with positions for ids "A" and
    // "B", id "B" stores the position for "B".
    val updatedItem = savedOrderedPositions
        .find { it.first.productId == id }

    // Cleared when the product is no longer among the saved positions
    savedPositionItem.value = updatedItem?.first
}
