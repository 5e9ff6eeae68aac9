/*
 * Describes the tooltip entity's table: a name-to-column mapping, property accessors looked up
 * through it, and a prefixed copy. withPrefix leaves this instance unchanged and returns a
 * data-class copy with a rebuilt mapping.
 */
package pl.lanrator.data.mode

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

// Maps each entity property name to its column name
data class ChangeModeTooltipEntityTableImpl(override val mapping: Map<String, Any> = mapOf(
    "userId" to "userId",
    "views" to "views")) : DatabaseTable<ChangeModeTooltipEntity>(ChangeModeTooltipEntity::class.java) {
    override val tableName: String = "ChangeModeTooltipEntity"

    /**
     * Mapping is a constructor property, so it is set before this initializer reads the getters.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(*arrayOf(userId, views))

    val userId: DatabaseProperty
        get() = get("userId") as DatabaseProperty

    val views: DatabaseProperty
        get() = get("views") as DatabaseProperty


    override fun withPrefix(prefix: String, separator: String): ChangeModeTooltipEntityTableImpl {
        // For prefix "t" and separator "." the helper receives "t.".
        return copy(mapping = withPrefix(mapping, prefix + separator))
    }
}
