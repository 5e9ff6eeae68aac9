/*
 * Asks the view model to fetch offer data for a product, then posts an event that opens the
 * promotion ladder sheet.
 */
package pl.lanrator.ui.screens.orderHistory.details.saved

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.base.HurtHandleEventsService
import pl.lanrator.ui.components.app.BottomSheetPromotionLadderParams
import pl.lanrator.ui.components.offer.OfferComponents

suspend fun showPromotionLadder(
    viewModel: OrderSavedDetailsViewModel,
    id: String,
    hurtHandleEventsService: HurtHandleEventsService,
    savedPositionOffer: State<Offer?>,
    countConfig: MutableState<OrderSavedDetailsCountConfig>,
) {
    viewModel.fetchOfferDataForProduct(id)
    // Read after the fetch returns; a null offer falls back to a default Offer() so the sheet
    // still opens.
    val offer = savedPositionOffer.value
    val promotionLadderParams = BottomSheetPromotionLadderParams(
        offer = offer ?: Offer(),
        components = OfferComponents.SettingsPromotionLadder(),
        countConfig = countConfig.value,
    )

    // Posted only after the fetch call has returned.
    hurtHandleEventsService.postEvent(HurtHandleEventsService.Event.ShowPromotionLadder(promotionLadderParams))
}
