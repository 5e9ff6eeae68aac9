/*
 * Maps each ComplaintIdResponse property to its column name under the ComplaintIdResponse table.
 * The id and complaintId getters look up entries in that mapping, and allProperties is built from
 * them at construction.
 */
package pl.lanrator.data.complaints

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class ComplaintIdResponseTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "id" to "id",
        "complaintId" to "complaintId"
    )
) : DatabaseTable<ComplaintIdResponse>(ComplaintIdResponse::class.java) {
    override val tableName: String = "ComplaintIdResponse"

    override fun withPrefix(prefix: String, separator: String): ComplaintIdResponseTableImpl {
        // Prefix and separator are joined into one string before the mapping is rewritten, and the
        // copy keeps the same table name.
        return copy(mapping.withPrefix("$prefix$separator"))
    }

    override val allProperties: List<DatabaseProperty> = mapProperties(
        id,
        complaintId
    )

    val complaintId: DatabaseProperty
        get() = get("complaintId") as DatabaseProperty
    val id: DatabaseProperty
        get() = get("id") as DatabaseProperty
}
