/*
 * Declares the mutable price-ladder properties that OfferPriceLadder overrides, so callers can
 * read and reassign them through this type.
 */
package pl.lanrator.data.offer

interface OfferPriceLadderDefinition {
    /**
     * productId, type and promotionId are non-null; the rest accept null.
     */
    var productId: String
    var type: Type
    var netPrice: Double?
    var grossPrice: Double?
    var promotionId: String
    var availability: Int?
    var discount: Double?
    var priceLadder: String?
    var promotionType: PromotionType?
    var priceSource: PriceSource?
    var limit: String?
    var hasLowestPackagePrice: Boolean?
    var productInCondition: Double?
}
