/*
 * Maps AllPromotionsPositionsDelivery rows onto the AllPromotionsPositionsDelivery table. The
 * mapping pairs each lookup key with a column. The typed getters read entries back through get.
 * allProperties passes every getter's result to mapProperties once, when the instance is built, so
 * it reflects that instance's mapping. withPrefix joins prefix and separator first, so
 * withPrefix("promo", "_") hands "promo_" to mapping.withPrefix and wraps the result in a copy.
 * Keys come from entity property references, so renaming an entity property moves its key in both
 * the mapping and the getter, while the literal column strings stay unchanged.
 */
package pl.lanrator.data.promotions.allPromotions

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Keys are the names the getters look up, values are the columns; the promotion id is stored in
 * its own column and read through the "id" property.
 */
data class AllPromotionsPositionsDeliveryTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        AllPromotionsPositionsDelivery::autoIncrement.name to "autoIncrement",
        AllPromotionsPositionsDelivery::productId.name to "productId",
        AllPromotionsPositionsDelivery::priceNet.name to "priceNet",
        AllPromotionsPositionsDelivery::priceGross.name to "priceGross",
        AllPromotionsPositionsDelivery::maxQuantity.name to "maxQuantity",
        AllPromotionsPositionsDelivery::maxQuantityUse.name to "maxQuantityUse",
        AllPromotionsPositionsDelivery::quantityLimitReached.name to "quantityLimitReached",
        AllPromotionsPositionsDelivery::freeOfCharge.name to "freeOfCharge",
        AllPromotionsPositionsDelivery::isGratis.name to "isGratis",
        "AllPromotionsPositionsPromotionId" pairWithDatabaseProperty "id",
        AllPromotionsPositionsDelivery::type.name to "type"
    )
) : DatabaseTable<AllPromotionsPositionsDelivery>(AllPromotionsPositionsDelivery::class.java) {
    /**
     * Name of table in DB
     */
    override val tableName: String = "AllPromotionsPositionsDelivery"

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
    override fun withPrefix(prefix: String, separator: String): AllPromotionsPositionsDeliveryTableImpl = copy(
        mapping = mapping.withPrefix(prefix + separator)
    )

    /**
     * Each getter has no backing field and looks its entry up in the current mapping on every
     * access, so on a copy made by withPrefix it sees the copy's mapping. The as cast fails at
     * runtime if get returns anything but a DatabaseProperty, null included.
     */
    val autoIncrement get() = get(AllPromotionsPositionsDelivery::autoIncrement.name) as DatabaseProperty
    val productId get() = get(AllPromotionsPositionsDelivery::productId.name) as DatabaseProperty
    val priceNet get() = get(AllPromotionsPositionsDelivery::priceNet.name) as DatabaseProperty
    val priceGross get() = get(AllPromotionsPositionsDelivery::priceGross.name) as DatabaseProperty
    val maxQuantity get() = get(AllPromotionsPositionsDelivery::maxQuantity.name) as DatabaseProperty
    val maxQuantityUse get() = get(AllPromotionsPositionsDelivery::maxQuantityUse.name) as DatabaseProperty
    val quantityLimitReached get() = get(AllPromotionsPositionsDelivery::quantityLimitReached.name) as DatabaseProperty
    val freeOfCharge get() = get(AllPromotionsPositionsDelivery::freeOfCharge.name) as DatabaseProperty
    val isGratis get() = get(AllPromotionsPositionsDelivery::isGratis.name) as DatabaseProperty
    /**
     * Looked up by the literal "id" rather than a property reference, so no entity rename changes
     * this key.
     */
    val id get() = get("id") as DatabaseProperty
    val type get() = get(AllPromotionsPositionsDelivery::type.name) as DatabaseProperty
}
