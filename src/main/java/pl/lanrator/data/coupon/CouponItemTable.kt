/*
 * Single top-level CouponItemTableImpl built with its default column mapping.
 */
package pl.lanrator.data.coupon

val CouponItemTable = CouponItemTableImpl()
