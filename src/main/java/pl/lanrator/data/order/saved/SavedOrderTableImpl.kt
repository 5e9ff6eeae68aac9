/*
 * Describes the SavedOrder table in the same shape as the position table: a key-to-column mapping,
 * the table name, allProperties and one DatabaseProperty accessor per key. withPrefix returns a
 * copy with a rebuilt mapping.
 */
package pl.lanrator.data.order.saved

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

@Suppress("unused")
data class SavedOrderTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "rowId" to "rowId",
        "id" to "id",
        "ownerId" to "ownerId",
        "savedAt" to "savedAt",
        "type" to "type",
        "netValue" to "netValue",
    )
) : DatabaseTable<SavedOrder>(SavedOrder::class.java) {
    /**
     * Passes prefix and separator joined, so "s" and "_" give "s_".
     */
    override fun withPrefix(prefix: String, separator: String) = copy(withPrefix(mapping, prefix + separator))
    override val tableName = "SavedOrder"
    /**
     * Built once per instance, including each copy made by withPrefix.
     */
    override val allProperties = mapProperties(
        rowId, id, ownerId, savedAt, type, netValue,
    )

    val rowId: DatabaseProperty get() = get("rowId") as DatabaseProperty
    val id: DatabaseProperty get() = get("id") as DatabaseProperty
    val ownerId: DatabaseProperty get() = get("ownerId") as DatabaseProperty
    val savedAt: DatabaseProperty get() = get("savedAt") as DatabaseProperty
    val type: DatabaseProperty get() = get("type") as DatabaseProperty
    val netValue: DatabaseProperty get() = get("netValue") as DatabaseProperty
}
