package pl.lanrator.ui.screens.basket.summary

import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.basket.api.CartChangeItem
import pl.lanrator.domain.analitics.events.basket.BasketItemCountChangedEvent

// A removed product is reported as its count going from 1 to 0.
internal suspend fun CartChangeItem.basketItemRemovedEvent() = BasketItemCountChangedEvent(
    1.0,
    0.0,
    this.productId ?: "",
    basketSource = BasketSource(null, BasketSource.Interactions.BASKET_SUMMARY_REMOVE_PRODUCTS)
)
