/*
 * Maps each RecentEvent field to a database column descriptor, so queries can name columns through
 * typed getters instead of strings. The mapping is the only state, and the getters, allProperties
 * and withPrefix all derive from it.
 */
package pl.lanrator.data.events

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class RecentEventTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "id".pairWithDatabaseProperty("id"),
        "type".pairWithDatabaseProperty("type"),
        "message".pairWithDatabaseProperty("message"),
        "timeLocal".pairWithDatabaseProperty("timeLocal"),
        "timeServer".pairWithDatabaseProperty("timeServer"),
        "timeReadable".pairWithDatabaseProperty("timeReadable"),
        "data".pairWithDatabaseProperty("data"),
        "handlers".pairWithDatabaseProperty("handlers")
    )

) : DatabaseTable<RecentEvent>(RecentEvent::class.java) {

    override val tableName = "RecentEvent"

    /**
     * Evaluated at construction, so every copy made by withPrefix rebuilds this list from its own
     * prefixed mapping.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(

        *arrayOf(
        id,type,message,timeLocal,timeServer,timeReadable,data,handlers)
    )

    /**
     * For example, prefix "e" and separator "." pass "e." to the mapping's withPrefix.
     */
    override fun withPrefix(prefix: String, separator: String) = copy(
        mapping = mapping.withPrefix(prefix + separator)
    )

    /**
     * Each getter rereads the mapping, and the cast throws if the lookup returns null or another
     * type.
     */
    val id: DatabaseProperty get() = this["id"] as DatabaseProperty
    val type: DatabaseProperty get() = this["type"] as DatabaseProperty
    val message: DatabaseProperty get() = this["message"] as DatabaseProperty
    val timeLocal: DatabaseProperty get() = this["timeLocal"] as DatabaseProperty
    val timeServer: DatabaseProperty get() = this["timeServer"] as DatabaseProperty
    val timeReadable: DatabaseProperty get() = this["timeReadable"] as DatabaseProperty
    val data: DatabaseProperty get() = this["data"] as DatabaseProperty
    val handlers: DatabaseProperty get() = this["handlers"] as DatabaseProperty
}
