package pl.lanrator.ui.screens.basket.summary

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import pl.lanrator.domain.basket.impl.online.OnlineBasketService
import pl.lanrator.domain.basket.service.BasketService

// Only online baskets report finished requests; any other service yields nothing.
internal suspend fun FlowCollector<OnlineBasketService.RequestFinished>.emitRequestFinished(service: BasketService) =
    emitAll((service as? OnlineBasketService)?.requestFinished ?: emptyFlow())
