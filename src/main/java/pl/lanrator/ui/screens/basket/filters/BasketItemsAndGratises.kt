/*
 * Bundles regular basket items, API freebies and sales-rep gratises into one value, with each list
 * empty by default.
 */
package pl.lanrator.ui.screens.basket.filters

import pl.lanrator.domain.database.query.BasketItemAndOffer
import pl.lanrator.domain.database.query.BasketItemApiAndOffer

data class BasketItemsAndGratises(
    val items: List<BasketItemAndOffer> = listOf(),
    val freebies: List<BasketItemApiAndOffer> = listOf(),
    val salesRepGratises: List<BasketItemAndOffer> = listOf()
)
