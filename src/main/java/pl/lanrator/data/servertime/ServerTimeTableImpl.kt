/*
 * Describes how ServerTime fields map to the ServerTime table. The constructor pairs each field
 * with its database property, the getters fetch those entries by name, and allProperties lists
 * them in field order. withPrefix returns a copy whose mapping carries the prefix plus separator.
 */
package pl.lanrator.data.servertime

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class ServerTimeTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        ServerTime::id.pairWithDatabaseProperty(),
        ServerTime::serverTime.pairWithDatabaseProperty(),
        ServerTime::serverRequestDuration.pairWithDatabaseProperty(),
        ServerTime::lastSucccessfullSync.pairWithDatabaseProperty(),
        ServerTime::lastTimeRunning.pairWithDatabaseProperty(),
        ServerTime::lastTimeBoot.pairWithDatabaseProperty(),
        ServerTime::correctionLocal.pairWithDatabaseProperty(),
        ServerTime::correctionRunning.pairWithDatabaseProperty(),
    )
) : DatabaseTable<ServerTime>(
    ServerTime::class.java
) {
    override val tableName = "ServerTime"

    /**
     * Each getter repeats the lookup on every access and casts the result, so these names must
     * stay in step with the mapping keys.
     */
    val id: DatabaseProperty get() = get("id") as DatabaseProperty
    val serverTime: DatabaseProperty get() = get("serverTime") as DatabaseProperty
    val serverRequestDuration: DatabaseProperty get() = get("serverRequestDuration") as DatabaseProperty
    val lastSucccessfullSync: DatabaseProperty get() = get("lastSucccessfullSync") as DatabaseProperty
    val lastTimeRunning: DatabaseProperty get() = get("lastTimeRunning") as DatabaseProperty
    val lastTimeBoot: DatabaseProperty get() = get("lastTimeBoot") as DatabaseProperty
    val correctionLocal: DatabaseProperty get() = get("correctionLocal") as DatabaseProperty
    val correctionRunning: DatabaseProperty get() = get("correctionRunning") as DatabaseProperty
    /**
     * Built once per instance from the getters above; adding a field means updating the mapping, a
     * getter and this list.
     */
    override val allProperties: List<DatabaseProperty> =
        mapProperties(
            id,
            serverTime,
            serverRequestDuration,
            lastSucccessfullSync,
            lastTimeRunning,
            lastTimeBoot,
            correctionLocal,
            correctionRunning,
        )

    /**
     * The copy re-runs the initializer, so its allProperties come from the prefixed mapping.
     */
    override fun withPrefix(prefix: String, separator: String) =
        copy(mapping = mapping.withPrefix(prefix + separator))
}
