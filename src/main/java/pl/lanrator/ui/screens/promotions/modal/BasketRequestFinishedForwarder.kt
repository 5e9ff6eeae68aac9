/*
 * Forwards the current basket service's request-finished events into the collector. Only an
 * OnlineBasketService has such events, so any other service gives an empty flow and nothing is
 * emitted.
 */
package pl.lanrator.ui.screens.promotions.modal

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import pl.lanrator.domain.basket.impl.online.OnlineBasketService
import pl.lanrator.domain.basket.service.BasketService

internal class BasketRequestFinishedForwarder {

    suspend operator fun invoke(
        collector: FlowCollector<OnlineBasketService.RequestFinished>,
        currentBasketService: BasketService
    ) {
        (currentBasketService as? OnlineBasketService)
            .let { basketService ->
                basketService?.requestFinished ?: emptyFlow()
            }.let {
                // emitAll suspends while it collects, so this call returns only when the chosen
                // flow completes.
                collector.emitAll(it)
            }
    }
}
