/*
 * Describes the MenuElementCount database table. The mapping ties each property name to its
 * column, and the typed accessors cast what the DatabaseTable base returns from get.
 */
package pl.lanrator.data.sideMenu

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class MenuElementCountTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "elementType" to "elementType",
        "count" to "count",
        "channel" to "channel",
    )
) : DatabaseTable<MenuElementCount>(MenuElementCount::class.java) {
    override val tableName = "MenuElementCount"

    override val allProperties = mapProperties(
        elementType,
        count,
        channel
    )

    /**
     * Returns a new copy whose mapping comes from the base withPrefix, with prefix and separator
     * joined. For example, "m" and "." are passed as "m.", and this instance stays unchanged.
     */
    override fun withPrefix(prefix: String, separator: String): MenuElementCountTableImpl =
        copy(mapping = super.withPrefix(mapping, prefix + separator))

    val elementType: DatabaseProperty get() = get("elementType") as DatabaseProperty
    val count: DatabaseProperty get() = get("count") as DatabaseProperty
    val channel: DatabaseProperty get() = get("channel") as DatabaseProperty
}
