/*
 * Describes the PromotionBoxHall table for the database layer. It pairs each PromotionBoxHall
 * property name with a column name and exposes each column as a DatabaseProperty.
 */
package pl.lanrator.data.promotions.boxes

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class PromotionBoxHallTableImpl(
    // property name -> column name
    override val mapping: Map<String, Any> = mapOf(
        PromotionBoxHall::id.name to "id",
        PromotionBoxHall::value.name to "value",
        PromotionBoxHall::products.name to "products"
    )
) : DatabaseTable<PromotionBoxHall>(PromotionBoxHall::class.java) {

    override val tableName: String = "PromotionBoxHall"

    /**
     * This list is built during construction, so a copy made by withPrefix builds it again.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        id, value, products
    )

    override fun withPrefix(prefix: String, separator: String): PromotionBoxHallTableImpl {
        // Returns a new instance and leaves the receiver's mapping as it was. For example, prefix
        // "h" and separator "." reach mapping.withPrefix as "h.".
        return this.copy(
            mapping = mapping.withPrefix(prefix + separator)
        )
    }

    /**
     * These are getters, so each read looks the name up again through this[...] instead of holding
     * a stored value.
     */
    val id: DatabaseProperty get() = this[PromotionBoxHall::id.name]
    val value: DatabaseProperty get() = this[PromotionBoxHall::value.name]
    val products: DatabaseProperty get() = this[PromotionBoxHall::products.name]
}
