/*
 * Gives a list row a handler that takes a product id. Calling the handler launches a coroutine in
 * the given scope. On the IO dispatcher, that coroutine fetches offer data and posts a promotion
 * ladder event. When that finishes, it stores the row's own position as the shared selected item.
 */
package pl.lanrator.ui.screens.orderHistory.details.saved

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.order.saved.SavedOrderPosition
import pl.lanrator.ui.base.HurtHandleEventsService
import pl.lanrator.ui.components.app.BottomSheetPromotionLadderParams
import pl.lanrator.ui.components.offer.OfferComponents

private class SavedPositionIdHandler(
    private val scope: CoroutineScope,
    private val savedPositionItem: MutableState<SavedOrderPosition?>,
    private val item: Pair<SavedOrderPosition, Offer>,
    private val viewModel: OrderSavedDetailsViewModel,
    private val hurtHandleEventsService: HurtHandleEventsService,
    private val savedPositionOffer: State<Offer?>,
    private val countConfig: MutableState<OrderSavedDetailsCountConfig?>
) : (String) -> Unit {
    /**
     * Returns at once because the work runs in the launched coroutine, so the position is stored
     * only after the event is posted.
     */
    override fun invoke(id: String) {
        scope.launch {
            withContext(Dispatchers.IO) {
                loadSavedPositionOffer(
                    viewModel,
                    id,
                    hurtHandleEventsService,
                    savedPositionOffer,
                    countConfig
                )
            }

            // The position comes from the item given at construction, and the id passed in is used
            // only for the fetch.
            savedPositionItem.value = item.first
        }
    }
}

// Fetches the offer data for the product and shows its promotion ladder.
private suspend fun loadSavedPositionOffer(
    viewModel: OrderSavedDetailsViewModel,
    id: String,
    hurtHandleEventsService: HurtHandleEventsService,
    savedPositionOffer: State<Offer?>,
    countConfig: MutableState<OrderSavedDetailsCountConfig?>
) {
    viewModel.fetchOfferDataForProduct(id)

    val settings = OfferComponents.SettingsPromotionLadder(counterEnabled = false)

    // Read after the fetch call returns; if it is still null, an empty Offer() is sent.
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
