package pl.lanrator.data.highlighting

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

// Maps each entity property name to its column name
data class HighlightingEntityTableImpl(override val mapping: Map<String, Any> = mapOf(
    "id" to "id",
    "views" to "views",
    "maxViews" to "maxViews")) : DatabaseTable<HighlightingEntity>(HighlightingEntity::class.java) {
    override val tableName: String = "HighlightingEntity"

    override val allProperties: List<DatabaseProperty> = mapProperties(id, views, maxViews)

    val id: DatabaseProperty
        get() = get("id") as DatabaseProperty

    val views: DatabaseProperty
        get() = get("views") as DatabaseProperty

    val maxViews: DatabaseProperty
        get() = get("maxViews") as DatabaseProperty

    override fun withPrefix(prefix: String, separator: String): HighlightingEntityTableImpl {
        return copy(mapping = withPrefix(mapping, prefix + separator))
    }
}
