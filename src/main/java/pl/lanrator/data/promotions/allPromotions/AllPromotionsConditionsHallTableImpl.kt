/*
 * Describes the AllPromotionsConditionsHall table for AllPromotionsConditionsHall rows. The
 * mapping supplies the columns, the typed getters read them, and allProperties gathers those
 * getters in a fixed order. withPrefix returns a copy whose mapping carries a prefix.
 */
package pl.lanrator.data.promotions.allPromotions

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Keys are the names the getters look up, values are the columns; the promotion id is stored in
 * its own column and read through the "id" property.
 */
data class AllPromotionsConditionsHallTableImpl(override val mapping: Map<String, Any> = mapOf(
    "autoIncrement" to "autoIncrement",
    "productId" to "productId",
    "packageTargetQuantity" to "packageTargetQuantity",
    "packageTargetAmount" to "packageTargetAmount",
    "AllPromotionsConditionsPromotionId" pairWithDatabaseProperty "id",
    "type" to "type")
) : DatabaseTable<AllPromotionsConditionsHall>(AllPromotionsConditionsHall::class.java) {

    /**
     * A constant; withPrefix changes only the mapping, never this name.
     */
    override val tableName: String = "AllPromotionsConditionsHall"

    /**
     * Evaluated once per instance, so each withPrefix copy rebuilds it from its own mapping. The
     * getters have no backing fields, so declaring them below this line is fine.
     */
    override val allProperties = mapProperties(
                                    autoIncrement,
                                    productId,
                                    packageTargetQuantity,
                                    packageTargetAmount,
                                    id,
                                    type)

    /**
     * Each getter casts the lookup result, so a null or non-DatabaseProperty value throws on read,
     * even while allProperties is built.
     */
    val autoIncrement: DatabaseProperty
        get() = get("autoIncrement") as DatabaseProperty

    val productId: DatabaseProperty
        get() = get("productId") as DatabaseProperty

    val packageTargetQuantity: DatabaseProperty
        get() = get("packageTargetQuantity") as DatabaseProperty

    val packageTargetAmount: DatabaseProperty
        get() = get("packageTargetAmount") as DatabaseProperty

    val id: DatabaseProperty
        get() = get("id") as DatabaseProperty

    val type: DatabaseProperty
        get() = get("type") as DatabaseProperty

    /**
     * Prefix and separator are joined first: "hall" with "." passes "hall." on.
     */
    override fun withPrefix(prefix: String, separator: String): AllPromotionsConditionsHallTableImpl =
        copy(mapping = withPrefix(mapping, prefix + separator))
}
