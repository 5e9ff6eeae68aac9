/*
 * Pairs an offer with an integer availability value for its product.
 */
package pl.lanrator.data.offer

data class OfferWithProductAvailability(
    val offer: Offer,
    val availability: Int
)
