/*
 * Maps each Regulations field to a column key for a DatabaseTable and exposes every column as a
 * DatabaseProperty fetched by key through get. withPrefix builds a prefixed copy of the table.
 */
package pl.lanrator.data.regulations

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class RegulationsTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "id" to "id", "title" to "title", "content" to "content", "accepted" to "accepted",
        "acceptDate" to "acceptDate", "regulationsType" to "regulationsType", "isSent" to "isSent")
): DatabaseTable<Regulations>(Regulations::class.java) {
    override val tableName: String = "Regulations"

    /**
     * Each getter looks up its key afresh on every access instead of caching the property.
     */
    val id: DatabaseProperty
        get() = get("id")

    val title: DatabaseProperty
        get() = get("title")

    val content: DatabaseProperty
        get() = get("content")

    val accepted: DatabaseProperty
        get() = get("accepted")

    val acceptDate: DatabaseProperty
        get() = get("acceptDate")

    val regulationsType: DatabaseProperty
        get() = get("regulationsType")

    val isSent: DatabaseProperty
        get() = get("isSent")

    /**
     * The prefix and separator are joined into one string. Because copy runs the constructor
     * again, allProperties is rebuilt from the new mapping.
     */
    override fun withPrefix(prefix: String, separator: String): RegulationsTableImpl {
        return copy(withPrefix(mapping, prefix + separator))
    }

    /**
     * Built once per instance from the seven getters, in the order listed.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(id, title, content, accepted, acceptDate, regulationsType, isSent)
}
