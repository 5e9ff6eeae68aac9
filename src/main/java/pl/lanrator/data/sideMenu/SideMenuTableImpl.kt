/*
 * Describes the SideMenu database table: it maps each SideMenu property key to a column name and
 * exposes one DatabaseProperty per column. The getters resolve their column through this[key]
 * against the current mapping. The allProperties list is built from those getters when an instance
 * is constructed. withPrefix returns a copy whose column names carry a prefix, so two tables can
 * be queried together without name clashes.
 */
package pl.lanrator.data.sideMenu

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * To add a column, add a mapping entry, a getter using the same key, and that getter to
 * allProperties; leaving out the mapping entry leaves this[key] nothing to resolve.
 */
data class SideMenuTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "id" to "id",
        "salesChannel" to "salesChannel",
        "title" to "title",
        "titleColor" to "titleColor",
        "elementType" to "elementType",
        "order" to "order",
        "actionUrl" to "actionUrl",
        "dateFrom" to "dateFrom",
        "dateTo" to "dateTo",
        "iconLeft" to "iconLeft",
        "iconColor" to "iconColor",
        "backgroundColor" to "backgroundColor",
        "badgeTitle" to "badgeTitle",
        "badgeTextColor" to "badgeTextColor",
        "badgeBackgroundColor" to "badgeBackgroundColor",
        "badgeVisibleForDays" to "badgeVisibleForDays",
        "header" to "header"
    )
) : DatabaseTable<SideMenu>(SideMenu::class.java) {
    override val tableName: String = "SideMenu"
    /**
     * Evaluated once at construction, after mapping is set, so each copy from withPrefix gets a
     * list built from its own prefixed names.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        id,
        salesChannel,
        title,
        titleColor,
        elementType,
        order,
        actionUrl,
        dateFrom,
        dateTo,
        iconLeft,
        iconColor,
        backgroundColor,
        badgeTitle,
        badgeTextColor,
        badgeBackgroundColor,
        badgeVisibleForDays,
        header
    )

    /**
     * Prefix and separator are joined before prefixing, so "m" and "." give "m."; copy keeps the
     * receiver unchanged.
     */
    override fun withPrefix(prefix: String, separator: String): SideMenuTableImpl =
        this.copy(mapping = mapping.withPrefix(prefix + separator))

    /**
     * Each getter looks up its key on every call, so it reflects the mapping of the instance it is
     * called on.
     */
    val id: DatabaseProperty
        get() = this["id"]

    val salesChannel: DatabaseProperty
        get() = this["salesChannel"]

    val title: DatabaseProperty
        get() = this["title"]

    val titleColor: DatabaseProperty
        get() = this["titleColor"]

    val elementType: DatabaseProperty
        get() = this["elementType"]

    val order: DatabaseProperty
        get() = this["order"]

    val actionUrl: DatabaseProperty
        get() = this["actionUrl"]

    val dateFrom: DatabaseProperty
        get() = this["dateFrom"]

    val dateTo: DatabaseProperty
        get() = this["dateTo"]

    val iconLeft: DatabaseProperty
        get() = this["iconLeft"]

    val iconColor: DatabaseProperty
        get() = this["iconColor"]

    val backgroundColor: DatabaseProperty
        get() = this["backgroundColor"]

    val badgeTitle: DatabaseProperty
        get() = this["badgeTitle"]

    val badgeTextColor: DatabaseProperty
        get() = this["badgeTextColor"]

    val badgeBackgroundColor: DatabaseProperty
        get() = this["badgeBackgroundColor"]

    val badgeVisibleForDays: DatabaseProperty
        get() = this["badgeVisibleForDays"]

    /**
     * The list from the response's "header_text" is stored in this column for each element row.
     */
    val header: DatabaseProperty
        get() = this["header"]
}
