/*
 * Describes how OfferPriceLadderHall fields map to database properties: the mapping pairs each
 * field name with a DatabaseProperty, typed getters read those entries back, and allProperties
 * gathers all thirteen. withPrefix builds a renamed copy, so plain and prefixed descriptions can
 * coexist.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * The mapping is the only constructor state; the getters and allProperties are derived from it, so
 * a different mapping yields a different set of columns.
 */
data class OfferPriceLadderHallTableImpl(
    override val mapping: Map<String, Any> =  mapOf (
            *arrayOf(
                pairWithDatabaseProperty("productId", "productId"),
                pairWithDatabaseProperty("type", "type"),
                pairWithDatabaseProperty("netPrice", "netPrice"),
                pairWithDatabaseProperty("grossPrice", "grossPrice"),
                pairWithDatabaseProperty("promotionId", "promotionId"),
                pairWithDatabaseProperty("availability", "availability"),
                pairWithDatabaseProperty("discount", "discount"),
                pairWithDatabaseProperty("priceLadder", "priceLadder"),
                pairWithDatabaseProperty("promotionType", "promotionType"),
                pairWithDatabaseProperty("priceSource", "priceSource"),
                pairWithDatabaseProperty("limit", "limit"),
                pairWithDatabaseProperty("hasLowestPackagePrice", "hasLowestPackagePrice"),
                pairWithDatabaseProperty("productInCondition", "productInCondition"),
        )
    )
) : DatabaseTable<OfferPriceLadderHall>(OfferPriceLadderHall::class.java) {
    /**
     * Joins prefix and separator before delegating, so prefix "o" with separator "." passes "o.";
     * copy leaves this instance unchanged and reruns the tableName and allProperties initializers
     * against the new mapping.
     */
    override fun withPrefix(prefix: String, separator: String): OfferPriceLadderHallTableImpl {
        return copy(mapping = super.withPrefix(this.mapping, prefix+separator))
    }

    override val tableName: String = "OfferPriceLadderHall"
    /**
     * Built once per instance through the getters, so it relies on mapping already being set; the
     * list keeps the field order of OfferPriceLadderHall.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties ( productId, type, netPrice, grossPrice, promotionId, availability, discount,  priceLadder, promotionType, priceSource, limit, hasLowestPackagePrice, productInCondition, )
    /**
     * Each getter looks its key up on every access and casts the result, failing at that point if
     * the mapping holds no DatabaseProperty under that key.
     */
    val productId: DatabaseProperty get() = get("productId") as DatabaseProperty
    val type: DatabaseProperty get() = get("type") as DatabaseProperty
    val netPrice: DatabaseProperty get() = get("netPrice") as DatabaseProperty
    val grossPrice: DatabaseProperty get() = get("grossPrice") as DatabaseProperty
    val promotionId: DatabaseProperty get() = get("promotionId") as DatabaseProperty
    val availability: DatabaseProperty get() = get("availability") as DatabaseProperty
    val discount: DatabaseProperty get() = get("discount") as DatabaseProperty

    val priceLadder: DatabaseProperty get() = get("priceLadder") as DatabaseProperty
    val promotionType: DatabaseProperty get() = get("promotionType") as DatabaseProperty
    val priceSource: DatabaseProperty get() = get("priceSource") as DatabaseProperty
    val limit: DatabaseProperty get() = get("limit") as DatabaseProperty
    val hasLowestPackagePrice: DatabaseProperty get() = get("hasLowestPackagePrice") as DatabaseProperty
    val productInCondition: DatabaseProperty get() = get("productInCondition") as DatabaseProperty
}
