/*
 * Maps PimCategories fields to columns when they are embedded in another table: mapping pairs each
 * Kotlin property name with a column name, and each typed getter looks its entry up by that
 * property name.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class PimCategoriesEmbedImpl(
    override val mapping: Map<String, Any> = mapOf(
        PimCategories::id1.name to "Id1",
        PimCategories::id2.name to "Id2",
        PimCategories::id3.name to "Id3"
    )
) : DatabaseTable<PimCategories>(
    clazz = PimCategories::class.java
) {
    val id1: DatabaseProperty get() = get(PimCategories::id1.name) as DatabaseProperty
    val id2: DatabaseProperty get() = get(PimCategories::id2.name) as DatabaseProperty
    val id3: DatabaseProperty get() = get(PimCategories::id3.name) as DatabaseProperty

    /**
     * Evaluated once when each instance is built, so each copy from withPrefix gets its own list.
     */
    override val allProperties = mapProperties(id1, id2, id3)

    override val tableName: String
        get() = throw IllegalStateException("Embedded entity cannot have table name")

    /**
     * The prefix and separator are joined first, so "Pim" and "_" pass "Pim_", and the receiver is
     * left unchanged.
     */
    override fun withPrefix(prefix: String, separator: String): PimCategoriesEmbedImpl {
        return copy(
            mapping = mapping.withPrefix(prefix + separator)
        )
    }
}
