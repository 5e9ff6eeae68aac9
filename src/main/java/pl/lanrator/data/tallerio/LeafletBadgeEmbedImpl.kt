/*
 * Pairs the names badgeText and badgeColor with LeafletBadge's text and color so a badge can be
 * stored inside another entity's row. withPrefix returns a copy with re-prefixed names, and the
 * text and color getters look properties up by name.
 */
package pl.lanrator.data.tallerio

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class LeafletBadgeEmbedImpl(
    override val mapping: Map<String, Any> = mapOf(
        "badgeText" pairWithDatabaseProperty "text",
        "badgeColor" pairWithDatabaseProperty "color"
    )
) : DatabaseTable<LeafletBadge>(LeafletBadge::class.java) {

    override val allProperties: List<DatabaseProperty> = mapProperties(text, color)

    /**
     * Reading this always throws, because an embedded badge has no table of its own.
     */
    override val tableName: String
        get() = throw IllegalStateException("Embedded entity cannot have table name")

    /**
     * The prefix and separator are joined first, so "badge" with "_" passes "badge_".
     */
    override fun withPrefix(prefix: String, separator: String): LeafletBadgeEmbedImpl =
        copy(withPrefix(mapping, prefix + separator))

    val text: DatabaseProperty
        get() = get("text") as DatabaseProperty

    val color: DatabaseProperty
        get() = get("color") as DatabaseProperty
}
