/*
 * Describes how the fields of PhContactResponse map to database columns, using a map from property
 * keys to column names that is passed to DatabaseTable along with the entity class. Each column
 * property is read by key through the inherited indexing operator, and allProperties collects all
 * four of them.
 */
package pl.lanrator.data.phContact

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class PhContactResponseTableImpl constructor(
    override val mapping: Map<String, Any> = mapOf(
        "id" to "id",
        "name" to "name",
        "phone" to "phone",
        "email" to "email"
    )
) : DatabaseTable<PhContactResponse>(PhContactResponse::class.java) {
    override val tableName: String = "PhContactResponse"

    override val allProperties: List<DatabaseProperty> = mapProperties(
        id,
        name,
        phone,
        email)

    override fun withPrefix(prefix: String, separator: String): PhContactResponseTableImpl {
        // The prefix and separator are joined first, so prefix "c" and separator "." give "c.";
        // the result is a copy, and the receiver is not changed.
        return copy(mapping = withPrefix(mapping, "$prefix$separator"))
    }

    val email: DatabaseProperty get() = this["email"]

    val id: DatabaseProperty get() = this["id"]

    val name: DatabaseProperty get() = this["name"]

    val phone: DatabaseProperty get() = this["phone"]
}
