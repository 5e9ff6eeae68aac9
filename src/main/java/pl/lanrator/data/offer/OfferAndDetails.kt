/*
 * Pairs an offer with its details; either side may be null.
 */
package pl.lanrator.data.offer

data class OfferAndDetails(
    val offer: Offer?,
    val details: OfferDetails?
)
