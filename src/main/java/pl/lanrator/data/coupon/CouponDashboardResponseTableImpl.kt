/*
 * Describes CouponDashboardResponse as a database table by mapping each of its three fields to a
 * column name and listing them as properties.
 */
package pl.lanrator.data.coupon

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class CouponDashboardResponseTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        pairWithDatabaseProperty("autoIncrement", "autoIncrement"),
        pairWithDatabaseProperty("count", "count"),
        pairWithDatabaseProperty("coupons", "coupons")
    )
) : DatabaseTable<CouponDashboardResponse>(CouponDashboardResponse::class.java) {
    override val tableName: String = "CouponDashboardResponse"

    /**
     * This reads the getters below, so it relies on mapping being set first, which the constructor
     * ensures.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        autoIncrement,
        count,
        coupons
    )

    /**
     * Joins prefix and separator before transforming the mapping, so ("c", ".") passes "c.". The
     * result is a new copy.
     */
    override fun withPrefix(prefix: String, separator: String) = copy(mapping.withPrefix(prefix + separator))

    /**
     * The cast throws if get returns anything other than a DatabaseProperty.
     */
    val autoIncrement
        get() = get("autoIncrement") as DatabaseProperty

    val count
        get() = get("count") as DatabaseProperty

    val coupons
        get() = get("coupons") as DatabaseProperty

}
