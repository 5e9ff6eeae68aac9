/*
 * Describes the OfferCategory table to the DatabaseTable base, with only two columns:
 * autoIncrement and level. withPrefix returns a new copy with a rewritten mapping, so a prefixed
 * reference never alters the shared instance.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class OfferCategoryTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "autoIncrement" to "autoIncrement",
        "level" to "level"
    )
) : DatabaseTable<OfferCategory>(OfferCategory::class.java) {

    override fun withPrefix(prefix: String, separator: String): OfferCategoryTableImpl {
        return copy(mapping = withPrefix(mapping, prefix + separator))
    }

    override val tableName: String = "OfferCategory"

    /**
     * Holds the two accessor results. It is computed at construction from this copy's mapping.
     */
    override val allProperties = mapProperties(
        autoIncrement, level
    )

    val autoIncrement: DatabaseProperty get() = get("autoIncrement")
    val level: DatabaseProperty get() = get("level")

    override fun toString(): String = "OfferCategoryTableImpl(mapping=$mapping)"
}
