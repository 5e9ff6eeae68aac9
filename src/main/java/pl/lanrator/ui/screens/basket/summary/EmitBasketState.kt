/*
 * Re-emits every value from the basket service's flow into the current collector, suspending until
 * that flow completes.
 */
package pl.lanrator.ui.screens.basket.summary

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import pl.lanrator.domain.basket.service.BasketService

private suspend fun FlowCollector<Any?>.emitBasketState(service: BasketService) =
    this.emitAll(service.value)
