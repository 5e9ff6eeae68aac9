/*
 * Recomputes the enabled flags of the show-only options from a coupon response, or returns null
 * without a state.
 */
package pl.lanrator.ui.screens.coupons

import pl.lanrator.data.coupon.CouponListResponse
import pl.lanrator.ui.components.filters.modules.list.FilterListState

private fun notActiveCouponsUpdate(
    response: CouponListResponse,
    state: FilterListState<CouponsOnlineFilter.ShowOnly.Token>?,
) = state?.let {
    it.copy(
        data = it.data.map { item ->
            val enabled = when (item.item) {
                // Only the not-active token can be enabled, and only when the response's available
                // filter reports enabled as true.
                CouponsOnlineFilter.ShowOnly.Token.NOT_ACTIVE_COUPONS ->
                    response.filters?.available?.enabled == true
                else -> false
            }
            item.copy(enabled = enabled)
        },
    )
}
