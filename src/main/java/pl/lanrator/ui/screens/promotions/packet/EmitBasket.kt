/*
 * Forwards every value of the service's normal-product basket flow for the current owner into the
 * given collector, using "*" as the key's first value.
 */
package pl.lanrator.ui.screens.promotions.packet

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.basket.data.ProductType
import pl.lanrator.domain.basket.service.BasketService

internal suspend fun PromotionPacketViewModel.emitBasket(collector: FlowCollector<Any?>, service: BasketService) {
    // emitAll suspends until the service flow completes.
    collector.emitAll(
        service.getFlow(BasketKey("*", service.basketType, ProductType.NORMAL_PRODUCT, userService.ownerId))
    )
}
