package pl.lanrator.ui.screens.coupons

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import pl.lanrator.data.coupon.CouponItem
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.shoppingMode.ShoppingMode

// Keeps the "filter tags selected" flag in sync with the active shopping mode
// and hides the empty screen once coupons are present.
internal class CouponsListTagsSync(
    private val shoppingModeState: State<ShoppingMode?>,
    private val filtersDelivery: State<Filters<*, List<CouponItem>>>,
    private val filtersHall: State<Filters<*, List<CouponItem>>>,
    private val filterTagsNotEmpty: MutableState<Boolean>,
    private val couponsListState: State<List<CouponItem>?>,
    private val showEmptyScreen: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        val selectedTags = when (shoppingModeState.value) {
            ShoppingMode.DELIVERY -> filtersDelivery.value.stateAccepted.value.getTags()
            ShoppingMode.HALL -> filtersHall.value.stateAccepted.value.getTags()
            // Without a known mode the delivery filters apply.
            null -> filtersDelivery.value.stateAccepted.value.getTags()
        }

        // Recomputed on every call, so clearing all tags turns the flag back off.
        filterTagsNotEmpty.value = selectedTags.isNotEmpty()

        val currentCouponsList = couponsListState.value
        // Only ever hides the empty screen; an empty or null list leaves the flag as it was, so
        // showing it is left to other code.
        if (!currentCouponsList.isNullOrEmpty()) {
            showEmptyScreen.value = false
        }
    }
}
