/*
 * Clears the selection of the coupon filters held in shared state.
 */
package pl.lanrator.ui.screens.coupons

import androidx.compose.runtime.MutableState
import pl.lanrator.data.coupon.CouponItem
import pl.lanrator.domain.filters.Filters

internal class CouponsListClearFilters(
    private val filtersState: MutableState<Filters<*, List<CouponItem>>>,
) {
    suspend operator fun invoke() {
        // Uses whichever filters object the state holds at call time.
        filtersState.value.clearSelection()
    }
}
