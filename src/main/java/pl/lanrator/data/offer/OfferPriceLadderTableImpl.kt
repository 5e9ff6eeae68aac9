/*
 * Describes how OfferPriceLadder is stored in the OfferPriceLadder table. The mapping pairs each
 * of thirteen field names with a DatabaseProperty of the same name. The getters fetch and cast
 * those entries by key, and allProperties collects them once per instance.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Adding a column needs three matching edits: an entry here, a getter that uses the same key, and
 * an argument to mapProperties below.
 */
data class OfferPriceLadderTableImpl(
    override val mapping : Map<String,Any> = mapOf(
        "productId" pairWithDatabaseProperty "productId",
        "type" pairWithDatabaseProperty "type",
        "netPrice" pairWithDatabaseProperty "netPrice",
        "grossPrice" pairWithDatabaseProperty "grossPrice",
        "promotionId" pairWithDatabaseProperty "promotionId",
        "availability" pairWithDatabaseProperty "availability",
        "discount" pairWithDatabaseProperty "discount",
        "priceLadder" pairWithDatabaseProperty "priceLadder",
        "promotionType" pairWithDatabaseProperty "promotionType",
        "priceSource" pairWithDatabaseProperty "priceSource",
        "limit" pairWithDatabaseProperty "limit",
        "hasLowestPackagePrice" pairWithDatabaseProperty "hasLowestPackagePrice",
        "productInCondition" pairWithDatabaseProperty "productInCondition"
    )
) : DatabaseTable<OfferPriceLadder>(OfferPriceLadder::class.java) {
    override val tableName: String = "OfferPriceLadder"

    /**
     * Each getter's key must match its mapping key exactly. A missing entry, or one that is not a
     * DatabaseProperty, makes the cast throw when the getter runs. For these getters that already
     * happens at construction, through allProperties.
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
     * Argument order sets the order of allProperties. As a body property, it is recomputed for
     * every copy.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        productId, type, netPrice, grossPrice, promotionId, availability, discount, priceLadder, promotionType, priceSource, limit, hasLowestPackagePrice, productInCondition
    )

    /**
     * Prefix and separator are joined before mapping.withPrefix, so "price" and "." pass "price.".
     */
    override fun withPrefix(prefix: String, separator: String): OfferPriceLadderTableImpl =
        copy(mapping = mapping.withPrefix(prefix + separator))
}
