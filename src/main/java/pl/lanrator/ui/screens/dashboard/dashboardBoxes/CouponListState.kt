/*
 * Both lists default to empty, and id defaults to a new random UUID, so two states built with
 * equal lists still differ under data-class equality.
 */
package pl.lanrator.ui.screens.dashboard.dashboardBoxes

import java.util.UUID

import pl.lanrator.data.coupon.CouponDashboardItem

data class CouponListState(
    val coupons: List<CouponDashboardItem> = emptyList(),
    val id: UUID = UUID.randomUUID(),
    val activatedCoupons: List<CouponDashboardItem> = emptyList()
)
