/*
 * Describes the OfferCategoryItem table to the DatabaseTable base. The mapping links each property
 * key to a column name, and each typed accessor looks its key up through get. withPrefix returns a
 * new copy with a rewritten mapping and leaves the shared instance as it is.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class OfferCategoryItemTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "autoIncrement" to "autoIncrement",
        "name" to "name",
        "categoryId" to "categoryId",
        "level" to "level"
    )
) : DatabaseTable<OfferCategoryItem>(OfferCategoryItem::class.java) {

    override fun withPrefix(prefix: String, separator: String): OfferCategoryItemTableImpl {
        // Prefix and separator are joined before the call, so prefix "c" and separator "." pass
        // "c.". Only the mapping changes in the copy.
        return copy(mapping = withPrefix(mapping, prefix + separator))
    }

    override val tableName: String = "OfferCategoryItem"

    /**
     * Built during construction by calling the four accessor getters, so it reflects the mapping
     * of this particular copy.
     */
    override val allProperties = mapProperties(
        autoIncrement, name, categoryId, level
    )

    /**
     * Each getter calls get on every read rather than caching the result.
     */
    val autoIncrement: DatabaseProperty get() = get("autoIncrement")
    val name: DatabaseProperty get() = get("name")
    val categoryId: DatabaseProperty get() = get("categoryId")
    val level: DatabaseProperty get() = get("level")

    override fun toString(): String = "OfferCategoryItemTableImpl(mapping=$mapping)"
}
