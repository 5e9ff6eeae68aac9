/*
 * Describes the PushPendingRequest table for the DatabaseTable layer. The mapping ties each
 * property name to a column name, and the typed getters read those entries through the base
 * class's get. allProperties collects the three getters once, when the object is built.
 */
package pl.lanrator.data.push

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class PushPendingRequestTableImpl(override val mapping: Map<String, Any> = mapOf(
        "id" to "id",
        "type" to "type",
        "messageId" to "messageId"
)) : DatabaseTable<PushPendingRequest>(PushPendingRequest::class.java) {

    val id: DatabaseProperty
        get() = get("id") as DatabaseProperty
    val type: DatabaseProperty
        get() = get("type") as DatabaseProperty
    val messageId: DatabaseProperty
        get() = get("messageId") as DatabaseProperty

    override val tableName: String = "PushPendingRequest"

    override val allProperties: List<DatabaseProperty> = mapProperties(id, type, messageId)

    /**
     * Returns a new copy, so the shared unprefixed instance is never changed; prefix and separator
     * are joined before being applied to mapping.
     */
    override fun withPrefix(prefix: String, separator: String): PushPendingRequestTableImpl {
        return copy(withPrefix(mapping, prefix + separator))
    }
}
