/*
 * Exposes one shared table description built with the default mapping.
 */
package pl.lanrator.data.coupon

val CouponOfflineActivateTable = CouponOfflineActivateTableImpl()
