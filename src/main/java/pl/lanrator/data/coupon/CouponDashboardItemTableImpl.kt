/*
 * Describes the CouponDashboardItem table with no mapped columns. The mapping defaults to empty,
 * and allProperties comes from mapProperties called with no arguments. withPrefix returns a copy
 * whose mapping is passed through withPrefix using the prefix joined to the separator.
 */
package pl.lanrator.data.coupon

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class CouponDashboardItemTableImpl(
    override val mapping: Map<String, Any> = mapOf()
) : DatabaseTable<CouponDashboardItem>(CouponDashboardItem::class.java){
    override val tableName: String = "CouponDashboardItem"

    override val allProperties: List<DatabaseProperty> = mapProperties()

    override fun withPrefix(prefix: String, separator: String): CouponDashboardItemTableImpl {
        return copy(mapping = this.mapping.withPrefix("${prefix}${separator}"))
    }

    override fun toString() = "CouponDashboardItemTableImpl(mapping=$mapping)"
}
