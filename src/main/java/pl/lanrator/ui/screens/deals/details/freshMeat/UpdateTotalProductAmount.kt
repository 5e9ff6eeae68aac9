/*
 * Records the product count once: only after products have loaded and while no total is set, so
 * later reloads keep the first value.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

fun updateTotalProductAmount(
    state: State<DealsFreshDetailsState>,
    totalProductAmount: MutableState<Int?>
) {
    if (state.value.dealDetailProducts.isNotEmpty() && totalProductAmount.value == null) {
        totalProductAmount.value = state.value.dealDetailProducts.size
    }
}
