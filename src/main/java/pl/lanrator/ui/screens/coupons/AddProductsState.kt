/*
 * Holds per-offer counts, a maximum value, the product list and loading-bar visibility.
 */
package pl.lanrator.ui.screens.coupons

import pl.lanrator.data.offer.Offer

data class AddProductsState(
    val counts: MutableMap<Offer, Double> = HashMap(),
    val maxValue: Double = 0.0,
    val products: List<Offer>? = emptyList(),
    val progressBarVisible: Boolean = true,
)
