/*
 * Bundles a price-ladder response with its promotion prices, promotion packages and
 * PromotionModalKuc entries, each held as a separate list.
 */
package pl.lanrator.data.offer

import pl.lanrator.data.promotions.modal.PromotionModalKuc

data class OfferPriceLadderResponseWithPromotionPricePackageAndKuc(
    val offerPriceLadder: OfferPriceLadderResponse, val promotionPrices: List<PromotionPrice>, val promotionPackages: List<PromotionPackage>, val promotionKuc : List<PromotionModalKuc>,
)
