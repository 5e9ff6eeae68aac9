/*
 * Describes the Leaflet database table as a map from column keys to stored entries, which are
 * plain names except for the embedded badge. Typed getters look entries up by key, and
 * allProperties gathers them when the object is built. withPrefix yields a renamed copy and leaves
 * the original untouched.
 */
package pl.lanrator.data.tallerio

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * A column added here also needs a getter reading the same key and an entry in allProperties,
 * since getters find entries only by this exact key.
 */
data class LeafletTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "autoIncrement" to "autoIncrement",
        "leafletId" to "leafletId",
        "name" to "name",
        "firstPageId" to "firstPageId",
        "type" to "type",
        "dateFrom" to "dateFrom",
        "dateTo" to "dateTo",
        "modified" to "modified",
        "onDashboard" to "onDashboard",
        "showBoxMob" to "showBoxMob",
        "pagesCount" to "pagesCount",
        "range" to "range",
        "firstPageFile" to "firstPageFile",
        "firstPageBgFile" to "firstPageBgFile",
        "firstPageJpgFile" to "firstPageJpgFile",
        "typeName" to "typeName",
        "department" to "department",
        "typeOrder" to "typeOrder",
        "badge" to LeafletBadgeEmbedImpl(),
        "salesChannels" to "salesChannels",
    )
): DatabaseTable<Leaflet>(Leaflet::class.java) {

    override val tableName: String = "Leaflet"

    /**
     * The list is built once at construction by calling the getters below. This works because
     * mapping, as a constructor property, is already set by then, and each copy builds its own
     * list.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        autoIncrement, leafletId, name, firstPageId, type, dateFrom, dateTo, modified,
        onDashboard, showBoxMob, pagesCount, range, firstPageFile, firstPageBgFile,
        firstPageJpgFile, typeName, department, typeOrder, badge, salesChannels
    )

    /**
     * Prefix and separator are joined before the call, so prefix "l" with separator "_" passes
     * "l_" on. The prefixed mapping goes into a new instance made by copy.
     */
    override fun withPrefix(
        prefix: String,
        separator: String,
    ): LeafletTableImpl = copy(withPrefix(mapping, prefix + separator))

    /**
     * Each getter looks up its entry by key in mapping on every access rather than caching it.
     */
    val autoIncrement: DatabaseProperty
        get() = get<DatabaseProperty>("autoIncrement")

    val leafletId: DatabaseProperty
        get() = get<DatabaseProperty>("leafletId")

    val name: DatabaseProperty
        get() = get<DatabaseProperty>("name")

    val firstPageId: DatabaseProperty
        get() = get<DatabaseProperty>("firstPageId")

    val type: DatabaseProperty
        get() = get<DatabaseProperty>("type")

    val dateFrom: DatabaseProperty
        get() = get<DatabaseProperty>("dateFrom")

    val dateTo: DatabaseProperty
        get() = get<DatabaseProperty>("dateTo")

    val modified: DatabaseProperty
        get() = get<DatabaseProperty>("modified")

    val onDashboard: DatabaseProperty
        get() = get<DatabaseProperty>("onDashboard")

    val showBoxMob: DatabaseProperty
        get() = get<DatabaseProperty>("showBoxMob")

    val pagesCount: DatabaseProperty
        get() = get<DatabaseProperty>("pagesCount")

    val range: DatabaseProperty
        get() = get<DatabaseProperty>("range")

    val firstPageFile: DatabaseProperty
        get() = get<DatabaseProperty>("firstPageFile")

    val firstPageBgFile: DatabaseProperty
        get() = get<DatabaseProperty>("firstPageBgFile")

    val firstPageJpgFile: DatabaseProperty
        get() = get<DatabaseProperty>("firstPageJpgFile")

    val typeName: DatabaseProperty
        get() = get<DatabaseProperty>("typeName")

    val department: DatabaseProperty
        get() = get<DatabaseProperty>("department")

    val typeOrder: DatabaseProperty
        get() = get<DatabaseProperty>("typeOrder")

    val salesChannels: DatabaseProperty
        get() = get<DatabaseProperty>("salesChannels")

    /**
     * Unlike the other getters, badge maps to a nested embed description instead of a single
     * column name.
     */
    val badge: LeafletBadgeEmbedImpl
        get() = get<LeafletBadgeEmbedImpl>("badge")
}
