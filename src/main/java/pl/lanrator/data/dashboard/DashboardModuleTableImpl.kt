/*
 * Maps DashboardModule fields to column names and hands out a DatabaseProperty for each one.
 * withPrefix returns a copy whose mapping carries a prefix.
 */
package pl.lanrator.data.dashboard

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class DashboardModuleTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "id" to "id",
        "salesChannel" to "salesChannel",
        "autoslideInterval" to "autoslideInterval",
        "boxType" to "boxType"
    ),
) : DatabaseTable<DashboardModule>(DashboardModule::class.java) {

    override val tableName: String = "DashboardModule"

    override val allProperties: List<DatabaseProperty> = mapProperties(
        id,
        salesChannel,
        autoslideInterval,
        boxType
    )

    /**
     * Joins prefix and separator first: for example, prefix "m" with separator "." passes "m." to
     * the mapping.
     */
    override fun withPrefix(prefix: String, separator: String): DashboardModuleTableImpl =
        copy(mapping = mapping.withPrefix(prefix + separator))

    /**
     * These are getters rather than stored fields, so they read this instance's mapping, including
     * a prefixed copy's.
     */
    public val autoslideInterval: DatabaseProperty get() = this["autoslideInterval"]

    public val boxType: DatabaseProperty get() = this["boxType"]

    public val id: DatabaseProperty get() = this["id"]

    public val salesChannel: DatabaseProperty get() = this["salesChannel"]
}
