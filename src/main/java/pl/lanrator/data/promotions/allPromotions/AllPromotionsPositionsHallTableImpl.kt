/*
 * Maps AllPromotionsPositionsHall rows onto the AllPromotionsPositionsHall table and mirrors the
 * delivery table entry for entry. The mapping holds one entry per getter. allProperties hands all
 * eleven getter results to mapProperties at construction. withPrefix produces a copy carrying
 * mapping.withPrefix(prefix + separator); for example, prefix "hall" with separator "." passes
 * "hall." through. Because the getters read the instance's own mapping, a prefixed copy's getters
 * and allProperties follow the prefixed mapping, while the shared default instance keeps the
 * original.
 */
package pl.lanrator.data.promotions.allPromotions

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Keys are the names the getters look up, values are the columns; the promotion id is stored in
 * its own column and read through the "id" property.
 */
data class AllPromotionsPositionsHallTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        AllPromotionsPositionsHall::autoIncrement.name to "autoIncrement",
        AllPromotionsPositionsHall::productId.name to "productId",
        AllPromotionsPositionsHall::priceNet.name to "priceNet",
        AllPromotionsPositionsHall::priceGross.name to "priceGross",
        AllPromotionsPositionsHall::maxQuantity.name to "maxQuantity",
        AllPromotionsPositionsHall::maxQuantityUse.name to "maxQuantityUse",
        AllPromotionsPositionsHall::quantityLimitReached.name to "quantityLimitReached",
        AllPromotionsPositionsHall::freeOfCharge.name to "freeOfCharge",
        AllPromotionsPositionsHall::isGratis.name to "isGratis",
        "AllPromotionsPositionsPromotionId" pairWithDatabaseProperty "id",
        AllPromotionsPositionsHall::type.name to "type"
    )
) : DatabaseTable<AllPromotionsPositionsHall>(AllPromotionsPositionsHall::class.java) {
    /**
     * Name of table in DB
     */
    override val tableName: String = "AllPromotionsPositionsHall"

    /**
     * Set of database property fields
     */
    override val allProperties = mapProperties(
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
        type
    )

    /**
     * Create new properties instance with prefix.
     *
     * @param prefix attached prefix
     * @param separator symbol between prefix and name
     */
    override fun withPrefix(prefix: String, separator: String): AllPromotionsPositionsHallTableImpl = copy(
        mapping = mapping.withPrefix(prefix + separator)
    )

    /**
     * Computed on every access from the current mapping rather than stored. The cast throws if the
     * looked-up value is missing or is not a DatabaseProperty, so each getter's key must stay
     * present in the mapping.
     */
    val autoIncrement get() = get(AllPromotionsPositionsHall::autoIncrement.name) as DatabaseProperty
    val productId get() = get(AllPromotionsPositionsHall::productId.name) as DatabaseProperty
    val priceNet get() = get(AllPromotionsPositionsHall::priceNet.name) as DatabaseProperty
    val priceGross get() = get(AllPromotionsPositionsHall::priceGross.name) as DatabaseProperty
    val maxQuantity get() = get(AllPromotionsPositionsHall::maxQuantity.name) as DatabaseProperty
    val maxQuantityUse get() = get(AllPromotionsPositionsHall::maxQuantityUse.name) as DatabaseProperty
    val quantityLimitReached get() = get(AllPromotionsPositionsHall::quantityLimitReached.name) as DatabaseProperty
    val freeOfCharge get() = get(AllPromotionsPositionsHall::freeOfCharge.name) as DatabaseProperty
    val isGratis get() = get(AllPromotionsPositionsHall::isGratis.name) as DatabaseProperty
    /**
     * Uses the fixed key "id", unlike the other getters, so renaming the entity's id property
     * leaves this lookup unchanged.
     */
    val id get() = get("id") as DatabaseProperty
    val type get() = get(AllPromotionsPositionsHall::type.name) as DatabaseProperty
}
