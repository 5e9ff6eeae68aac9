/*
 * Describes how AllPromotionsPositions objects map onto database columns for the DatabaseTable
 * base class. The mapping map supplies one entry per field. Each getter looks its key up through
 * get and casts the result to DatabaseProperty. allProperties gathers eleven getters in a fixed
 * order when an instance is built. withPrefix makes a copy whose mapping is prefixed, so the
 * copy's getters and allProperties are built from the prefixed map.
 */
package pl.lanrator.data.promotions.allPromotions

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Keys are the names the getters look up, values are the columns; the promotion id is stored in
 * its own column and read through the "id" property.
 */
data class AllPromotionsPositionsTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "autoIncrement" to "autoIncrement",
        "productId" to "productId",
        "priceNet" to "priceNet",
        "priceGross" to "priceGross",
        "maxQuantity" to "maxQuantity",
        "maxQuantityUse" to "maxQuantityUse",
        "quantityLimitReached" to "quantityLimitReached",
        "freeOfCharge" to "freeOfCharge",
        "isGratis" to "isGratis",
        "AllPromotionsPositionsPromotionId" pairWithDatabaseProperty "id",
        "type" to "type",
    ),
) : DatabaseTable<AllPromotionsPositions>(AllPromotionsPositions::class.java) {
    override val tableName: String = "AllPromotionsPositions"

    /**
     * Evaluated during construction, after mapping is already set. If get returns something that
     * is not a DatabaseProperty for any key, the cast throws and construction fails.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        autoIncrement,
        productId,
        priceNet,
        priceGross,
        maxQuantity,
        maxQuantityUse,
        quantityLimitReached,
        freeOfCharge,
        isGratis,
        id,
        type,
    )

    /**
     * The separator is joined straight onto the prefix, so prefix "p" with separator "." passes
     * "p." to the map's withPrefix. The original instance is left unchanged.
     */
    override fun withPrefix(prefix: String, separator: String) = copy(mapping = mapping.withPrefix("$prefix$separator"))
    val autoIncrement: DatabaseProperty
        get() = get("autoIncrement") as DatabaseProperty
    val freeOfCharge: DatabaseProperty
        get() = get("freeOfCharge") as DatabaseProperty
    val id: DatabaseProperty
        get() = get("id") as DatabaseProperty
    val maxQuantity: DatabaseProperty
        get() = get("maxQuantity") as DatabaseProperty
    val maxQuantityUse: DatabaseProperty
        get() = get("maxQuantityUse") as DatabaseProperty
    val priceGross: DatabaseProperty
        get() = get("priceGross") as DatabaseProperty
    val priceNet: DatabaseProperty
        get() = get("priceNet") as DatabaseProperty
    val productId: DatabaseProperty
        get() = get("productId") as DatabaseProperty
    val quantityLimitReached: DatabaseProperty
        get() = get("quantityLimitReached") as DatabaseProperty
    val type: DatabaseProperty
        get() = get("type") as DatabaseProperty
    val isGratis: DatabaseProperty
        get() = get("isGratis") as DatabaseProperty
}
