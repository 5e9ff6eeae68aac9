/*
 * Holds one price-ladder entry for a product as mutable fields implementing
 * OfferPriceLadderDefinition; every field has a default so an empty instance can be built, and a
 * second constructor fills it from an ApiOfferPriceRank.
 */
package pl.lanrator.data.offer

data class OfferPriceLadderHall(
    override var productId: String = "",
    override var type: Type = Type.Price,
    override var netPrice: Double? = null,
    override var grossPrice: Double? = null,
    override var promotionId: String = "",
    override var availability: Int? = null,
    override var discount: Double? = null,
    override var priceLadder: String? = null,
    override var promotionType: PromotionType? = null,
    override var priceSource: PriceSource? = null,
    override var limit: String? = null,
    override var hasLowestPackagePrice: Boolean? = null,
    override var productInCondition: Double? = null,
) : OfferPriceLadderDefinition {
    /**
     * Copies each field of the API rank one to one, except that a null promotionId is stored as
     * the text "null" rather than the empty-string default.
     */
    constructor(
        productId: String,
        type: Type,
        priceLadder: ApiOfferPriceRank
    ) : this(
        productId,
        type,
        priceLadder.netPrice,
        priceLadder.grossPrice,
        priceLadder.promotionId ?:"null",
        priceLadder.availability,
        priceLadder.discount,
        priceLadder.priceLadder,
        priceLadder.promotionType,
        priceLadder.priceSource,
        priceLadder.limit,
        priceLadder.hasLowestPackagePrice,
        priceLadder.productInCondition
    )
}
