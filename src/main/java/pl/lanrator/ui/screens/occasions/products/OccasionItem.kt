/*
 * Pairs an offer with an optional discount flag and discount value.
 */
package pl.lanrator.ui.screens.occasions.products

import pl.lanrator.data.offer.Offer

data class OccasionItem(
    val offer: Offer,
    val haveDiscount: Boolean = false,
    val discountValue: Double? = null
)
