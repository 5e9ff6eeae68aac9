package pl.lanrator.ui.screens.basket.components

import pl.lanrator.data.basket.BasketSource
import pl.lanrator.domain.basket.configs.InBasketCountConfig
import pl.lanrator.ui.screens.basket.data.BasketItemMeta

// Lowers the freebie count of the offer by the item's base quantity.
internal suspend fun deleteFreebieItem(freebiesCountConfig: InBasketCountConfig, meta: BasketItemMeta) {
    val offer = meta.offer
    // If itemApi is null, nothing is subtracted. For example, with a count of 5 and a base
    // quantity of 2, the new count is 3. The result can go below zero.
    val count = freebiesCountConfig.get(offer) - (meta.itemApi?.baseQuantity ?: 0.0)
    freebiesCountConfig.set(offer, count, BasketSource(BasketSource.ApiSource.BASKET))
}
