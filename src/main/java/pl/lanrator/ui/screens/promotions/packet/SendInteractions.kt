/*
 * Reports one basket-count-changed analytics event per item of a cart change, tagged with the
 * current promotion id and the screen that made the change.
 */
package pl.lanrator.ui.screens.promotions.packet

import cafe.adriel.voyager.core.screen.Screen
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.basket.api.CartChangeData
import pl.lanrator.domain.analitics.events.basket.BasketItemCountChangedEvent
import pl.lanrator.ui.screens.basket.BasketScreen
import pl.lanrator.ui.screens.offer.OfferScreen

internal fun PromotionPacketViewModel.sendInteractions(cartChangeData: CartChangeData?, screen: Screen) {
    // Nothing is reported when the change data or its item list is null.
    cartChangeData?.data?.forEach { item ->
        analiticsService.report {
            // A negative change reports the total as the old count, a positive one as the new count
            BasketItemCountChangedEvent(
                prevValue = (if ((item.addedQuantity ?: 0.0) < 0.0) item.totalQuantity else 0.0) ?: 0.0,
                nextValue = (if ((item.addedQuantity ?: 0.0) > 0.0) item.totalQuantity else 0.0) ?: 0.0,
                productId = item.productId.orEmpty(),
                basketSource = BasketSource(
                    interactions = when (screen) {
                        is OfferScreen -> BasketSource.Interactions.SHOPPING_MODAL_PROMOTIONS
                        is BasketScreen -> BasketSource.Interactions.BASKET_MODAL_WINDOW
                        else -> null
                    },
                    objectId = promotionId.value
                )
            )
        }
    }
}
