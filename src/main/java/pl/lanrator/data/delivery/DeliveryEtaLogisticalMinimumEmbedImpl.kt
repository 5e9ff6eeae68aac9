/*
 * Describes DeliveryEtaLogisticalMinimum as an embedded entity rather than a table of its own. Its
 * mapping has eight entries, all keyed with the DeliveryEtaLogisticalMinimum prefix, and the
 * property getters look them up by field name. withPrefix can place the whole mapping under an
 * extra prefix.
 */
package pl.lanrator.data.delivery

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class DeliveryEtaLogisticalMinimumEmbedImpl(
    override val mapping : Map<String, Any> = mapOf(
        "DeliveryEtaLogisticalMinimumMarketHallCode" pairWithDatabaseProperty "marketHallCode",
        "DeliveryEtaLogisticalMinimumTradingPostId" pairWithDatabaseProperty "tradingPostId",
        "DeliveryEtaLogisticalMinimumValue" pairWithDatabaseProperty "value",
        "DeliveryEtaLogisticalMinimumOrderedValue" pairWithDatabaseProperty "orderedValue",
        "DeliveryEtaLogisticalMinimumAssortmentId" pairWithDatabaseProperty "assortmentId",
        "DeliveryEtaLogisticalMinimumAssortmentName" pairWithDatabaseProperty "assortmentName",
        "DeliveryEtaLogisticalMinimumAssortmentIcon" pairWithDatabaseProperty "assortmentIcon",
        "DeliveryEtaLogisticalMinimumAssortmentSortOrder" pairWithDatabaseProperty "assortmentSortOrder",
    )
) : DatabaseTable<DeliveryEtaLogisticalMinimum>(DeliveryEtaLogisticalMinimum::class.java) {
    /**
     * Reading this always throws IllegalStateException, so code working with this type must not
     * ask it for tableName.
     */
    override val tableName: String
        get() = throw IllegalStateException("Embedded entity cannot have table name")

    /**
     * Every getter casts what get returns, and `as` throws when the result is null or is not a
     * DatabaseProperty.
     */
    val marketHallCode: DatabaseProperty
        get() = get("marketHallCode") as DatabaseProperty
    val tradingPostId: DatabaseProperty
        get() = get("tradingPostId") as DatabaseProperty
    val value: DatabaseProperty
        get() = get("value") as DatabaseProperty
    val orderedValue: DatabaseProperty
        get() = get("orderedValue") as DatabaseProperty
    val assortmentId: DatabaseProperty
        get() = get("assortmentId") as DatabaseProperty
    val assortmentName: DatabaseProperty
        get() = get("assortmentName") as DatabaseProperty
    val assortmentIcon: DatabaseProperty
        get() = get("assortmentIcon") as DatabaseProperty
    val assortmentSortOrder: DatabaseProperty
        get() = get("assortmentSortOrder") as DatabaseProperty

    /**
     * This is evaluated during construction and calls all eight getters. If any lookup does not
     * yield a DatabaseProperty at that point, creating the instance fails.
     */
    override val allProperties = mapProperties(
        marketHallCode,
        tradingPostId,
        value,
        orderedValue,
        assortmentId,
        assortmentName,
        assortmentIcon,
        assortmentSortOrder
    )

    /**
     * Prefix and separator are joined before use, so "order" and "." pass "order.". The copy
     * recomputes allProperties from its own prefixed mapping.
     */
    override fun withPrefix(prefix: String, separator: String) = copy(
        mapping = mapping.withPrefix("$prefix$separator")
    )
}
