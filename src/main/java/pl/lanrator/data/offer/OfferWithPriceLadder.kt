/*
 * Pairs an offer with its list of price ladder entries.
 */
package pl.lanrator.data.offer

data class OfferWithPriceLadder(
    val offer: Offer,
    val priceLadder: List<OfferPriceLadder>
)
