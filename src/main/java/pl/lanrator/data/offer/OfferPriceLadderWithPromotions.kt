/*
 * Holds one OfferPriceRank value, rank, in an immutable data class.
 */
package pl.lanrator.data.offer

data class OfferPriceLadderWithPromotions(
    val rank: OfferPriceRank
)
