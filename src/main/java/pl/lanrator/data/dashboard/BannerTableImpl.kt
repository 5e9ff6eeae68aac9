/*
 * Describes the Banner database table. A data class holds a name mapping for every Banner column,
 * exposes each column as a DatabaseProperty delegated to the table itself, and collects them in
 * allProperties. withPrefix yields a copy with a prefixed mapping and leaves the original instance
 * unchanged.
 */
package pl.lanrator.data.dashboard

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Every default key except SalesChannel is identical to its value; that one entry is built with
 * pairWithDatabaseProperty instead of to.
 */
data class BannerTableImpl(override val mapping: Map<String, Any> = mapOf(
    "id" to "id",
    "campaignId" to "campaignId",
    "htmlContent" to "htmlContent",
    "contractorId" to "contractorId",
    "actionKey" to "actionKey",
    "actionId" to "actionId",
    "templateId" to "templateId",
    "campaignType" to "campaignType",
    "marketingArea" to "marketingArea",
    "bannerTarget" to "bannerTarget",
    "SalesChannel" pairWithDatabaseProperty "salesChannel",
    "type" to "type",
    "placement" to "placement",
    "dateFromUtc" to "dateFromUtc",
    "dateToUtc" to "dateToUtc",
    "maxViews" to "maxViews",
    "views" to "views",
    "path" to "path",
    "promotionName" to "promotionName",
    "wasBannerDisplayed" to "wasBannerDisplayed",
)): DatabaseTable<Banner>(Banner::class.java) {

    /**
     * Each property delegates to this table, so its value comes from DatabaseTable's delegate
     * operator on every access rather than from a stored field.
     */
    val actionId: DatabaseProperty by this
    val actionKey: DatabaseProperty by this
    val bannerTarget: DatabaseProperty by this
    val campaignId: DatabaseProperty by this
    val campaignType: DatabaseProperty by this
    val contractorId: DatabaseProperty by this
    val dateFromUtc: DatabaseProperty by this
    val dateToUtc: DatabaseProperty by this
    val htmlContent: DatabaseProperty by this
    val id: DatabaseProperty by this
    val marketingArea: DatabaseProperty by this
    val maxViews: DatabaseProperty by this
    val path: DatabaseProperty by this
    val placement: DatabaseProperty by this
    val promotionName: DatabaseProperty by this
    val salesChannel: DatabaseProperty by this
    val templateId: DatabaseProperty by this
    val type: DatabaseProperty by this
    val views: DatabaseProperty by this
    val wasBannerDisplayed: DatabaseProperty by this

    override val tableName: String = "Banner"

    /**
     * Lists the columns in the same order as the default mapping.
     */
    override val allProperties = mapProperties(
        id, campaignId, htmlContent, contractorId, actionKey,
        actionId, templateId, campaignType, marketingArea, bannerTarget,
        salesChannel, type, placement, dateFromUtc, dateToUtc,
        maxViews, views, path, promotionName, wasBannerDisplayed,
    )

    override fun withPrefix(
        prefix: String,
        separator: String,
    ): BannerTableImpl {
        // Data-class copy, so only the mapping changes. Prefix and separator are concatenated
        // before being passed on: prefix banner with separator _ gives banner_.
        return copy(
            mapping = mapping.withPrefix(prefix + separator)
        )
    }
}
