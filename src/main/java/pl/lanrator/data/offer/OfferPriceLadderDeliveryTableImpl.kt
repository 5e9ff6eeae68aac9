/*
 * Describes the OfferPriceLadderDelivery table to the DatabaseTable base class: the table name, a
 * mapping from property names to column names, and a typed accessor per column. Each accessor
 * fetches its property by name through the base class's get. allProperties collects all thirteen
 * accessors in entity field order. withPrefix builds a renamed copy instead of changing this
 * instance.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Keys and values are identical, so each property maps to a column of the same name. The keys are
 * the same strings the getters below pass to get.
 */
data class OfferPriceLadderDeliveryTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "productId" to "productId",
        "type" to "type",
        "netPrice" to "netPrice",
        "grossPrice" to "grossPrice",
        "promotionId" to "promotionId",
        "availability" to "availability",
        "discount" to "discount",
        "priceLadder" to "priceLadder",
        "promotionType" to "promotionType",
        "priceSource" to "priceSource",
        "limit" to "limit",
        "hasLowestPackagePrice" to "hasLowestPackagePrice",
        "productInCondition" to "productInCondition"
    )
) : DatabaseTable<OfferPriceLadderDelivery>(
    OfferPriceLadderDelivery::class.java
) {
    override val tableName = "OfferPriceLadderDelivery"
    /**
     * The getters are called here while the object is being built. This works because mapping is a
     * constructor property and is already set.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        productId,
        type,
        netPrice,
        grossPrice,
        promotionId,
        availability,
        discount,
        priceLadder,
        promotionType,
        priceSource,
        limit,
        hasLowestPackagePrice,
        productInCondition
    )

    /**
     * Each getter looks its property up again on every read. A null or non-DatabaseProperty result
     * makes the cast throw.
     */
    val productId: DatabaseProperty
        get() = get("productId") as DatabaseProperty

    val type: DatabaseProperty
        get() = get("type") as DatabaseProperty

    val netPrice: DatabaseProperty
        get() = get("netPrice") as DatabaseProperty

    val grossPrice: DatabaseProperty
        get() = get("grossPrice") as DatabaseProperty

    val promotionId: DatabaseProperty
        get() = get("promotionId") as DatabaseProperty

    val availability: DatabaseProperty
        get() = get("availability") as DatabaseProperty

    val discount: DatabaseProperty
        get() = get("discount") as DatabaseProperty

    val priceLadder: DatabaseProperty
        get() = get("priceLadder") as DatabaseProperty

    val promotionType: DatabaseProperty
        get() = get("promotionType") as DatabaseProperty

    val priceSource: DatabaseProperty
        get() = get("priceSource") as DatabaseProperty

    val limit: DatabaseProperty
        get() = get("limit") as DatabaseProperty

    val hasLowestPackagePrice: DatabaseProperty
        get() = get("hasLowestPackagePrice") as DatabaseProperty

    val productInCondition: DatabaseProperty
        get() = get("productInCondition") as DatabaseProperty

    /**
     * Returns a copy, so the shared OfferPriceLadderDeliveryTable keeps its unprefixed mapping.
     * The prefix and separator are joined before the call, so "d" and "." give "d.".
     */
    override fun withPrefix(prefix: String, separator: String): OfferPriceLadderDeliveryTableImpl = copy(
        mapping = withPrefix(mapping, prefix + separator)
    )
}
