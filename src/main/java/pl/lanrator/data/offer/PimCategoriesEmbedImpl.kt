package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Maps each PimCategories property to a column name; by default the name equals the Kotlin
 * property name.
 */
data class PimCategoriesEmbedImpl(
    override val mapping: Map<String, Any> = mapOf(
        PimCategories::Id1.name to PimCategories::Id1.name,
        PimCategories::Id2.name to PimCategories::Id2.name,
        PimCategories::Id3.name to PimCategories::Id3.name
    )
) : DatabaseTable<PimCategories>(
    clazz = PimCategories::class.java
) {
    /**
     * The cast fails at runtime if get returns anything other than a DatabaseProperty for that
     * key.
     */
    val Id1: DatabaseProperty get() = get(PimCategories::Id1.name) as DatabaseProperty
    val Id2: DatabaseProperty get() = get(PimCategories::Id2.name) as DatabaseProperty
    val Id3: DatabaseProperty get() = get(PimCategories::Id3.name) as DatabaseProperty

    /**
     * Adding a field requires updating mapping, an accessor and this list together.
     */
    override val allProperties = mapProperties(Id1, Id2, Id3)

    /**
     * An embedded value has no table of its own, so asking for one always throws.
     */
    override val tableName: String
        get() = throw IllegalStateException("Embedded entity cannot have table name")

    /**
     * Returns a new instance with prefix and separator joined before every mapped name, for
     * example prefix "pim" with separator "_".
     */
    override fun withPrefix(prefix: String, separator: String): PimCategoriesEmbedImpl {
        return copy(
            mapping = mapping.withPrefix(prefix + separator)
        )
    }
}
