/*
 * On each OfferChanged event, looks up the offer for the modal's current product in the local
 * offer DAO and copies it into the modal state.
 */
package pl.lanrator.ui.screens.promotions.modal

import pl.lanrator.domain.services.OfferService

internal class OfferChangedHandler(private val model: PromotionsModalViewModel) {

    suspend fun handle(event: OfferService.OfferServiceEvents) {
        when (event) {
            is OfferService.OfferServiceEvents.OfferChanged -> {

                // The product id is read when the event arrives, so the lookup uses whichever
                // product is shown at that moment.
                val productId = model.productId.value
                val offer = model.offerDao.getOfferByWareId(productId)

                model.updateState {
                    copy(offer = offer)
                }
            }
        }
    }
}
