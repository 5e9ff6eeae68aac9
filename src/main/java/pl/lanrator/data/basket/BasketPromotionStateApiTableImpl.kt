/*
 * Maps BasketPromotionStateApi to a database table. The mapping pairs each property name with a
 * database property, and each getter looks that name up through the inherited get. withPrefix
 * returns a copy whose mapping has the prefix applied. Because copy runs the constructor again,
 * allProperties is rebuilt from the prefixed mapping. Keys come from property references, so
 * renaming a data class property keeps the mapping and the getters in step.
 */
package pl.lanrator.data.basket

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class BasketPromotionStateApiTableImpl(
override val mapping: Map<String, Any?> = mapOf(
pairWithDatabaseProperty(BasketPromotionStateApi::ownerId.name, BasketPromotionStateApi::ownerId.name),
pairWithDatabaseProperty(BasketPromotionStateApi::type.name, BasketPromotionStateApi::type.name),
pairWithDatabaseProperty(BasketPromotionStateApi::dlxPromotions.name, BasketPromotionStateApi::dlxPromotions.name),
pairWithDatabaseProperty(BasketPromotionStateApi::packagePromotions.name, BasketPromotionStateApi::packagePromotions.name),
pairWithDatabaseProperty(BasketPromotionStateApi::passedPromotions.name, BasketPromotionStateApi::passedPromotions.name),
pairWithDatabaseProperty(BasketPromotionStateApi::fulfilledPromotions.name, BasketPromotionStateApi::fulfilledPromotions.name),
pairWithDatabaseProperty(BasketPromotionStateApi::expiredPromotions.name, BasketPromotionStateApi::expiredPromotions.name),
pairWithDatabaseProperty(BasketPromotionStateApi::hasUnavailableProducts.name, BasketPromotionStateApi::hasUnavailableProducts.name),
pairWithDatabaseProperty(BasketPromotionStateApi::anyLastUpdate.name, BasketPromotionStateApi::anyLastUpdate.name)
)
) : DatabaseTable<BasketPromotionStateApi>(BasketPromotionStateApi::class.java) {


    /**
     * The table name is fixed, so prefixed copies keep it unchanged.
     */
    override val tableName: String = "BasketPromotionStateApi"

    /**
     * Built once per instance from the getters, in the data class's declaration order. Add new
     * properties here as well as to the mapping.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        ownerId,
        type,
        dlxPromotions,
        packagePromotions,
        passedPromotions,
        fulfilledPromotions,
        expiredPromotions,
        hasUnavailableProducts,
        anyLastUpdate
    )

    override fun withPrefix(prefix: String, separator: String): BasketPromotionStateApiTableImpl {
        // Prefix and separator are joined first, so prefix "p" with separator "_" passes "p_" to
        // the map's withPrefix.
        return copy(mapping = mapping.withPrefix("$prefix$separator"))
    }

    /**
     * Each getter is computed on access, so it always reads this instance's current mapping.
     */
    val ownerId: DatabaseProperty
        get() = get(BasketPromotionStateApi::ownerId.name)
    val type: DatabaseProperty
        get() = get(BasketPromotionStateApi::type.name)
    val dlxPromotions: DatabaseProperty
        get() = get(BasketPromotionStateApi::dlxPromotions.name)
    val packagePromotions: DatabaseProperty
        get() = get(BasketPromotionStateApi::packagePromotions.name)
    val passedPromotions: DatabaseProperty
        get() = get(BasketPromotionStateApi::passedPromotions.name)
    val fulfilledPromotions: DatabaseProperty
        get() = get(BasketPromotionStateApi::fulfilledPromotions.name)
    val expiredPromotions: DatabaseProperty
        get() = get(BasketPromotionStateApi::expiredPromotions.name)
    val hasUnavailableProducts: DatabaseProperty
        get() = get(BasketPromotionStateApi::hasUnavailableProducts.name)
    val anyLastUpdate: DatabaseProperty
        get() = get(BasketPromotionStateApi::anyLastUpdate.name)
}
