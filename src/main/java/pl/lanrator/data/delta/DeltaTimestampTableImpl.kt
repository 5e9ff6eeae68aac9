/*
 * Describes the database table DeltaTimestamp for DeltaTimestamp rows: it holds a
 * property-to-column mapping, reads each column through a getter cast to DatabaseProperty, gathers
 * those getters into allProperties, and withPrefix returns a copy built from a prefixed mapping.
 */
package pl.lanrator.data.delta

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class DeltaTimestampTableImpl(
    // Maps each property name to its column name.
    override val mapping: Map<String, Any> = mapOf(
        "clientId" to "clientId",
        "uniqueName" to "uniqueName",
        "lastSyncTs" to "lastSyncTs"
    )
) : DatabaseTable<DeltaTimestamp>(DeltaTimestamp::class.java) {
    override val tableName: String
        get() = "DeltaTimestamp"

    val clientId: DatabaseProperty
        get() = get("clientId") as DatabaseProperty
    val uniqueName: DatabaseProperty
        get() = get("uniqueName") as DatabaseProperty
    val lastSyncTs: DatabaseProperty
        get() = get("lastSyncTs") as DatabaseProperty

    override val allProperties: List<DatabaseProperty> = mapProperties(clientId, uniqueName, lastSyncTs)

    /**
     * Example: prefix "d" with separator "." yields a copy whose mapping comes from
     * mapping.withPrefix("d.").
     */
    override fun withPrefix(
        prefix: String,
        separator: String
    ): DeltaTimestampTableImpl =
        copy(mapping.withPrefix("$prefix$separator"))
}
