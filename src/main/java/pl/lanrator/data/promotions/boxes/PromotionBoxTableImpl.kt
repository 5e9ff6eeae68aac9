/*
 * Maps PromotionBox properties to the PromotionBox table's columns. It offers id, value and
 * products as DatabaseProperty values, and withPrefix produces a renamed copy.
 */
package pl.lanrator.data.promotions.boxes

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class PromotionBoxTableImpl(
    // property name -> column name
    override val mapping: Map<String, Any> = mapOf(
        PromotionBox::id.name to "id",
        PromotionBox::value.name to "value",
        PromotionBox::products.name to "products"
    )
) : DatabaseTable<PromotionBox>(PromotionBox::class.java) {

    override val tableName: String = "PromotionBox"

    /**
     * This is evaluated once per instance at construction, so it is recomputed for each prefixed
     * copy.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        id, value, products
    )

    override fun withPrefix(prefix: String, separator: String): PromotionBoxTableImpl {
        // The receiver is never changed. For example, prefix "pb" with separator "." hands "pb."
        // to mapping.withPrefix.
        return this.copy(
            mapping = mapping.withPrefix(prefix + separator)
        )
    }

    /**
     * Each getter resolves its column through this[...] on every read.
     */
    val id: DatabaseProperty get() = this[PromotionBox::id.name]
    val value: DatabaseProperty get() = this[PromotionBox::value.name]
    val products: DatabaseProperty get() = this[PromotionBox::products.name]
}
