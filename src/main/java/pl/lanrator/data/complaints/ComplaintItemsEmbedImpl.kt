/*
 * Describes ComplaintItems as an embedded entity with an empty mapping and no properties. It has
 * no table of its own, so reading tableName always throws IllegalStateException, while withPrefix
 * still returns a prefixed copy.
 */
package pl.lanrator.data.complaints

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class ComplaintItemsEmbedImpl(
    override val mapping: Map<String, Any> = emptyMap()
) : DatabaseTable<ComplaintItems>(ComplaintItems::class.java) {
    override fun withPrefix(prefix: String, separator: String): ComplaintItemsEmbedImpl {
        return copy(mapping.withPrefix("$prefix$separator"))
    }

    override val allProperties: List<DatabaseProperty> = mapProperties()

    override val tableName: String
        get() = throw IllegalStateException("Embedded entity cannot have table name")
}
