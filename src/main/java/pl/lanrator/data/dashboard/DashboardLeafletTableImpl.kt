/*
 * Describes how DashboardLeaflet is stored through the DatabaseTable base. The mapping pairs each
 * of the entity's twenty property names with a database property, except badge, which gets an
 * embedded LeafletBadgeEmbedImpl. Typed getters call get with their own name and cast the result,
 * and allProperties passes every getter's value to mapProperties in entity order. withPrefix
 * returns a copy built from a prefixed mapping.
 */
package pl.lanrator.data.dashboard

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable
import pl.lanrator.data.tallerio.LeafletBadgeEmbedImpl

/**
 * Keys must match the getter names below. A getter whose get result is not its cast type throws,
 * and allProperties calls all twenty getters while the instance is built, so such an error
 * surfaces at construction.
 */
data class DashboardLeafletTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "autoIncrement".pairWithDatabaseProperty(),
        "leafletId".pairWithDatabaseProperty(),
        "name".pairWithDatabaseProperty(),
        "firstPageId".pairWithDatabaseProperty(),
        "type".pairWithDatabaseProperty(),
        "dateFrom".pairWithDatabaseProperty(),
        "dateTo".pairWithDatabaseProperty(),
        "modified".pairWithDatabaseProperty(),
        "onDashboard".pairWithDatabaseProperty(),
        "showBoxMob".pairWithDatabaseProperty(),
        "pagesCount".pairWithDatabaseProperty(),
        "range".pairWithDatabaseProperty(),
        "firstPageFile".pairWithDatabaseProperty(),
        "firstPageBgFile".pairWithDatabaseProperty(),
        "firstPageJpgFile".pairWithDatabaseProperty(),
        "typeName".pairWithDatabaseProperty(),
        "department".pairWithDatabaseProperty(),
        "typeOrder".pairWithDatabaseProperty(),
        "badge" to LeafletBadgeEmbedImpl(),
        "salesChannel".pairWithDatabaseProperty(),
    ),
) : DatabaseTable<DashboardLeaflet>(DashboardLeaflet::class.java) {
    /**
     * This is a constant, so copies made by withPrefix keep the same table name.
     */
    override val tableName: String = "DashboardLeaflet"
    /**
     * Joins prefix and separator first, for example "leaflet" and "_" give "leaflet_". Because
     * copy runs the constructor again, allProperties is rebuilt for the new mapping.
     */
    override fun withPrefix(prefix: String, separator: String): DashboardLeafletTableImpl =
        copy(mapping = mapping.withPrefix(prefix + separator))

    // @formatter:off
    val autoIncrement: DatabaseProperty get() = get("autoIncrement") as DatabaseProperty
    /**
     * Each getter calls get on every access, so nothing is cached in a field.
     */
    val leafletId: DatabaseProperty get() = get("leafletId") as DatabaseProperty
    val name: DatabaseProperty get() = get("name") as DatabaseProperty
    val firstPageId: DatabaseProperty get() = get("firstPageId") as DatabaseProperty
    val type: DatabaseProperty get() = get("type") as DatabaseProperty
    val dateFrom: DatabaseProperty get() = get("dateFrom") as DatabaseProperty
    val dateTo: DatabaseProperty get() = get("dateTo") as DatabaseProperty
    val modified: DatabaseProperty get() = get("modified") as DatabaseProperty
    val onDashboard: DatabaseProperty get() = get("onDashboard") as DatabaseProperty
    val showBoxMob: DatabaseProperty get() = get("showBoxMob") as DatabaseProperty
    val pagesCount: DatabaseProperty get() = get("pagesCount") as DatabaseProperty
    val range: DatabaseProperty get() = get("range") as DatabaseProperty
    val firstPageFile: DatabaseProperty get() = get("firstPageFile") as DatabaseProperty
    val firstPageBgFile: DatabaseProperty get() = get("firstPageBgFile") as DatabaseProperty
    val firstPageJpgFile: DatabaseProperty get() = get("firstPageJpgFile") as DatabaseProperty
    val typeName: DatabaseProperty get() = get("typeName") as DatabaseProperty
    val department: DatabaseProperty get() = get("department") as DatabaseProperty
    val typeOrder: DatabaseProperty get() = get("typeOrder") as DatabaseProperty
    /**
     * Casts to LeafletBadgeEmbedImpl rather than DatabaseProperty, so any replacement mapping must
     * keep that type under "badge".
     */
    val badge: LeafletBadgeEmbedImpl get() = get("badge") as LeafletBadgeEmbedImpl
    val salesChannel: DatabaseProperty get() = get("salesChannel") as DatabaseProperty
    // @formatter:on

    override val allProperties: List<DatabaseProperty> = mapProperties(
        autoIncrement,
        leafletId,
        name,
        firstPageId,
        type,
        dateFrom,
        dateTo,
        modified,
        onDashboard,
        showBoxMob,
        pagesCount,
        range,
        firstPageFile,
        firstPageBgFile,
        firstPageJpgFile,
        typeName,
        department,
        typeOrder,
        badge,
        salesChannel,
    )
}
