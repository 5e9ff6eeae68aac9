/*
 * Exposes one shared CouponDashboardResponseTableImpl, built with its default column mapping.
 */
package pl.lanrator.data.coupon

val CouponDashboardResponseTable = CouponDashboardResponseTableImpl()
