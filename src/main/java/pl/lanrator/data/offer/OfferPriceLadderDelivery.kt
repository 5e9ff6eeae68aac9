/*
 * Holds one price-ladder offer entry for a product as mutable fields that implement
 * OfferPriceLadderDefinition. A secondary constructor builds an entry from an ApiOfferPriceRank.
 */
package pl.lanrator.data.offer

/**
 * Every parameter has a default, so Kotlin can also create an instance with no arguments.
 */
data class OfferPriceLadderDelivery(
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
    override var productInCondition: Double? = null
) : OfferPriceLadderDefinition {
    /**
     * Passes the ApiOfferPriceRank values positionally in primary-constructor order. A null
     * promotionId becomes the literal text "null", not the empty-string default, so promotionId is
     * never null.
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
        priceLadder.promotionId ?: "null",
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
