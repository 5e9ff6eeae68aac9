/*
 * Describes the NavigationHistory database table. Each column property is fetched by its key
 * through the inherited indexer, and all five columns are gathered into allProperties. withPrefix
 * returns a new copy whose mapping is rewritten with the prefix followed by the separator, and it
 * leaves this instance unchanged.
 */
package pl.lanrator.data.userSettings

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class NavigationHistoryTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "pageName" to "pageName",
        "params" to "params",
        "date" to "date",
        "data" to "data",
        "readableParams" to "readableParams"
    )
) : DatabaseTable<NavigationHistory>(NavigationHistory::class.java) {
    override val tableName: String = "NavigationHistory"
    val pageName: DatabaseProperty get() = this["pageName"]
    val params: DatabaseProperty get() = this["params"]
    val date: DatabaseProperty get() = this["date"]
    val data: DatabaseProperty get() = this["data"]
    val readableParams: DatabaseProperty get() = this["readableParams"]
    /**
     * Built once during construction from the getters, so it follows the mapping given to the
     * constructor.
     */
    override val allProperties: List<DatabaseProperty> =
        mapProperties(pageName, params, date, data, readableParams)


    override fun withPrefix(prefix: String, separator: String) =
        copy(mapping.withPrefix(prefix + separator))
}
