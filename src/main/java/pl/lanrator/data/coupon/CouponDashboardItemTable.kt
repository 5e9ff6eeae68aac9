/*
 * Exposes one shared CouponDashboardItemTableImpl with an empty mapping.
 */
package pl.lanrator.data.coupon

val CouponDashboardItemTable: CouponDashboardItemTableImpl = CouponDashboardItemTableImpl()
