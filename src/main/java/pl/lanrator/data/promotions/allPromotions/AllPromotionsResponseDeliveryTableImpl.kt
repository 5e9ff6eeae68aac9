/*
 * Maps the stored fields of AllPromotionsResponseDelivery onto columns: autoIncrement, lastSync
 * and removedPromotions, but not promotions. Getters resolve their key through get and cast the
 * result to DatabaseProperty. allProperties collects the three when an instance is built.
 */
package pl.lanrator.data.promotions.allPromotions

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class AllPromotionsResponseDeliveryTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "autoIncrement" to "autoIncrement",
        "lastSync" to "lastSync",
        "removedPromotions" to "removedPromotions",
    ),
) : DatabaseTable<AllPromotionsResponseDelivery>(AllPromotionsResponseDelivery::class.java) {
    override val tableName: String = "AllPromotionsResponseDelivery"

    override val allProperties: List<DatabaseProperty> = mapProperties(
        autoIncrement,
        lastSync,
        removedPromotions,
    )

    /**
     * Copies with a mapping prefixed by the prefix plus the separator, so "r" and "_" give "r_".
     * The copy's allProperties is rebuilt from the prefixed map.
     */
    override fun withPrefix(prefix: String, separator: String) = copy(mapping = mapping.withPrefix("$prefix$separator"))
    val autoIncrement: DatabaseProperty
        get() = get("autoIncrement") as DatabaseProperty
    val lastSync: DatabaseProperty
        get() = get("lastSync") as DatabaseProperty
    val removedPromotions: DatabaseProperty
        get() = get("removedPromotions") as DatabaseProperty
}
