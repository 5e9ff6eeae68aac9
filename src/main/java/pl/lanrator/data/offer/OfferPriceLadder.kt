/*
 * Stores one price-ladder entry for a product, built either from named arguments with defaults or
 * from an ApiOfferPriceRank through the secondary constructor.
 */
package pl.lanrator.data.offer

/**
 * Only productId is required; type defaults to Price, promotionId to an empty string, and every
 * other field to null.
 */
data class OfferPriceLadder(
    override var productId: String,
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
     * Copies each field of the rank unchanged except promotionId, where a null becomes the text
     * "null" so the non-null property gets a value.
     */
    constructor(
        productId: String,
        type: Type,
        priceLadder: ApiOfferPriceRank
    ) : this(
        productId = productId,
        type = type,
        netPrice = priceLadder.netPrice,
        grossPrice = priceLadder.grossPrice,
        promotionId = priceLadder.promotionId ?: "null",
        availability = priceLadder.availability,
        discount = priceLadder.discount,
        priceLadder = priceLadder.priceLadder,
        promotionType = priceLadder.promotionType,
        priceSource = priceLadder.priceSource,
        limit = priceLadder.limit,
        hasLowestPackagePrice = priceLadder.hasLowestPackagePrice,
        productInCondition = priceLadder.productInCondition
    )

}
